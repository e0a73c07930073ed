/*
 * Wraps a UserProfilePhotoResponse for an Android Parcel: writeToParcel emits a presence marker,
 * then photo and photoMimeType as strings, and the Parcel constructor reads them back in that
 * order into a new response object. getParcel returns the wrapped response, which is null when a
 * -1 marker was read.
 */
package com.philips.moonshot.user_managment.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UserProfilePhotoResponse$$Parcelable implements Parcelable, ParcelWrapper<UserProfilePhotoResponse> {
    public static final UserProfilePhotoResponseCreator CREATOR = new UserProfilePhotoResponseCreator();
    private UserProfilePhotoResponse userProfilePhotoResponse;

    public UserProfilePhotoResponse$$Parcelable(Parcel in) {
        boolean nullFlag = in.readInt() == -1;
        userProfilePhotoResponse = nullFlag ? null : readUserProfilePhotoResponse(in);
    }

    public UserProfilePhotoResponse$$Parcelable(UserProfilePhotoResponse parcel) {
        userProfilePhotoResponse = parcel;
    }

    /**
     * Both strings are read before the object is created; either may be null, since writeString
     * accepts null and readString returns it.
     */
    private UserProfilePhotoResponse readUserProfilePhotoResponse(Parcel parcel) {
        String photo = parcel.readString();
        String photoMimeType = parcel.readString();
        UserProfilePhotoResponse userProfilePhotoResponse = new UserProfilePhotoResponse();
        userProfilePhotoResponse.photo = photo;
        userProfilePhotoResponse.photoMimeType = photoMimeType;
        return userProfilePhotoResponse;
    }

    private void writeUserProfilePhotoResponse(UserProfilePhotoResponse parcel, Parcel dest, int flags) {
        dest.writeString(parcel.photo);
        dest.writeString(parcel.photoMimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null response is sent as just -1, so the reader produces a wrapper holding null.
        if (userProfilePhotoResponse == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeUserProfilePhotoResponse(userProfilePhotoResponse, dest, flags);
        }
    }

    @Override
    public UserProfilePhotoResponse getParcel() {
        return userProfilePhotoResponse;
    }

}
