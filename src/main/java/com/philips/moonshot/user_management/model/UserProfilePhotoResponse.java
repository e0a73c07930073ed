/*
 * Gson-filled reply holding a profile photo string and its MIME type. The fields are protected so
 * the parcel wrapper in this package can set them directly.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UserProfilePhotoResponse {
    @SerializedName("photo")
    protected String photo;

    @SerializedName("photoMimeType")
    protected String photoMimeType;

    public String getPhoto() {
        return photo;
    }

    public String getPhotoMimeType() {
        return photoMimeType;
    }
}
