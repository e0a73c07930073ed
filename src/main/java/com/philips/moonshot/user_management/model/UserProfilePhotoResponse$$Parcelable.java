/*
 * Carries a UserProfilePhotoResponse through an Android Parcel as a presence flag, -1 or 1,
 * followed by the photo and its MIME type as strings. CREATOR creates the wrapper from a parcel,
 * the constructor restores the response, writeToParcel stores it, and getParcel hands it back.
 */
package com.philips.moonshot.user_management.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserProfilePhotoResponse$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<UserProfilePhotoResponse> {
    private UserProfilePhotoResponse response;

    public static final Parcelable.Creator<UserProfilePhotoResponse$$Parcelable> CREATOR = new Parcelable.Creator<UserProfilePhotoResponse$$Parcelable>() {
        @Override
        public UserProfilePhotoResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new UserProfilePhotoResponse$$Parcelable(parcel);
        }

        @Override
        public UserProfilePhotoResponse$$Parcelable[] newArray(int size) {
            return new UserProfilePhotoResponse$$Parcelable[size];
        }
    };

    /**
     * Only -1 signals null; for any other flag, the helper reads exactly two strings.
     */
    public UserProfilePhotoResponse$$Parcelable(Parcel parcel) {
        this.response = parcel.readInt() == -1 ?
                null : readUserProfilePhotoResponse(parcel);
    }

    public UserProfilePhotoResponse$$Parcelable(UserProfilePhotoResponse response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (response == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUserProfilePhotoResponse(response, parcel, flags);
        }
    }

    /**
     * Uses the no-argument constructor and sets the fields directly, reading the photo before
     * photoMimeType, as they were written.
     */
    private UserProfilePhotoResponse readUserProfilePhotoResponse(Parcel parcel) {
        UserProfilePhotoResponse response = new UserProfilePhotoResponse();
        response.photo = parcel.readString();
        response.photoMimeType = parcel.readString();
        return response;
    }

    /**
     * Neither string needs a null flag, because Parcel.writeString accepts null and readString
     * returns it.
     */
    private void writeUserProfilePhotoResponse(UserProfilePhotoResponse response, Parcel parcel, int flags) {
        parcel.writeString(response.photo);
        parcel.writeString(response.photoMimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null for a wrapper built from a null response or from a parcel that started with -1.
     */
    @Override
    public UserProfilePhotoResponse getParcel() {
        return response;
    }
}
