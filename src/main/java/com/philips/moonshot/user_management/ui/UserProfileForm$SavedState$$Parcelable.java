/*
 * Writes a UserProfileForm.SavedState into an Android Parcel and reads it back, and implements
 * Parceler's ParcelWrapper so that Parcels.wrap and Parcels.unwrap can carry it. The Parcel
 * constructor and writeToParcel share one layout: a leading int flag, -1 for a null state or 1
 * otherwise, then the fields in a fixed order. readSavedState must read fields in exactly the
 * order writeSavedState writes them, because a Parcel is read in sequence and stores no field
 * names.
 */
package com.philips.moonshot.user_management.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UserProfileForm$SavedState$$Parcelable implements Parcelable, ParcelWrapper<UserProfileForm.SavedState> {

    /**
     * Android uses CREATOR to rebuild instances when unparceling, and uses newArray to create
     * typed arrays.
     */
    public static final Parcelable.Creator<UserProfileForm$SavedState$$Parcelable> CREATOR = new Parcelable.Creator<UserProfileForm$SavedState$$Parcelable>() {

        @Override
        public UserProfileForm$SavedState$$Parcelable createFromParcel(Parcel parcel) {
            return new UserProfileForm$SavedState$$Parcelable(parcel);
        }

        @Override
        public UserProfileForm$SavedState$$Parcelable[] newArray(int size) {
            return new UserProfileForm$SavedState$$Parcelable[size];
        }
    };

    private UserProfileForm.SavedState savedState;

    /** Only used by Android when parceling has occurred. To reconstruct object from data in parcel. */
    public UserProfileForm$SavedState$$Parcelable(Parcel parcel) {
        int i = parcel.readInt();
        if (i == -1) {
            this.savedState = null;
        } else {
            this.savedState = readSavedState(parcel);
        }
    }

    /** Only used in code to encapsulate {@link UserProfileForm.SavedState} object. */
    public UserProfileForm$SavedState$$Parcelable(UserProfileForm.SavedState savedState) {
        this.savedState = savedState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (savedState == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSavedState(savedState, parcel, flags);
        }
    }

    private UserProfileForm.SavedState readSavedState(Parcel parcel) {
        UserProfileForm.SavedState savedState = new UserProfileForm.SavedState();
        savedState.dateOfBirthTimestamp = parcel.readLong();
        savedState.userLastName = parcel.readString();
        // Height uses the same flag scheme as the whole object: -1 alone for null, or 1 followed
        // by the float.
        savedState.heightInCm = (parcel.readInt() < 0) ? null : parcel.readFloat();
        // Uses this class's class loader to resolve the class of the view's own saved state.
        savedState.superParcelable = parcel.readParcelable(UserProfileForm$SavedState$$Parcelable.class.getClassLoader());
        savedState.userFirstAndLastName = parcel.readString();
        savedState.sexOrdinal = parcel.readInt();
        savedState.userFirstName = parcel.readString();
        return savedState;
    }

    private void writeSavedState(UserProfileForm.SavedState savedState, Parcel parcel, int flags) {
        parcel.writeLong(savedState.dateOfBirthTimestamp);
        parcel.writeString(savedState.userLastName);
        if (savedState.heightInCm == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(savedState.heightInCm);
        }
        parcel.writeParcelable(savedState.superParcelable, flags);
        parcel.writeString(savedState.userFirstAndLastName);
        parcel.writeInt(savedState.sexOrdinal);
        parcel.writeString(savedState.userFirstName);
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public UserProfileForm.SavedState getParcel() {
        return savedState;
    }
}
