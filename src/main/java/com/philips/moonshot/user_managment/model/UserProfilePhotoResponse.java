/*
 * Profile photo result with its content and MIME type, both stored as strings under the photo and
 * photoMimeType JSON keys.
 */
package com.philips.moonshot.user_managment.model;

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
