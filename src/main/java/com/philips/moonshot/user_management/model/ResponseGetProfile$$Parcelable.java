/*
 * Lets a ResponseGetProfile travel through an Android Parcel. writeToParcel writes a presence flag
 * and then each profile field in a fixed order. CREATOR builds a new wrapper from a parcel, and
 * the wrapper's constructor reads the flag and the fields back in that same order; getParcel then
 * hands out the profile. The read and write helpers must stay in lockstep: adding, removing or
 * reordering a field on one side only shifts every later value and corrupts the result.
 */
package com.philips.moonshot.user_management.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseGetProfile$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ResponseGetProfile> {
    private ResponseGetProfile profile;

    /**
     * Android finds this public static field by name when unmarshalling, so it must keep the name
     * CREATOR. newArray only allocates an empty array of wrappers.
     */
    public static final Parcelable.Creator<ResponseGetProfile$$Parcelable> CREATOR = new Parcelable.Creator<ResponseGetProfile$$Parcelable>() {
        @Override
        public ResponseGetProfile$$Parcelable createFromParcel(Parcel parcel) {
            return new ResponseGetProfile$$Parcelable(parcel);
        }

        @Override
        public ResponseGetProfile$$Parcelable[] newArray(int size) {
            return new ResponseGetProfile$$Parcelable[size];
        }
    };

    // A leading -1 marks a null profile
    public ResponseGetProfile$$Parcelable(Parcel parcel) {
        this.profile = parcel.readInt() == -1 ? null : readResponseGetProfile(parcel);
    }

    public ResponseGetProfile$$Parcelable(ResponseGetProfile profile) {
        this.profile = profile;
    }

    /**
     * Writes 1 before the fields of a present profile so the reading constructor, which checks
     * only for -1, knows fields follow. A null profile is written as the single int -1.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (profile == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeResponseGetProfile(profile, parcel, flags);
        }
    }

    /**
     * Fills a fresh profile directly through its fields, which works because both classes share a
     * package. Strings need no flag, since Parcel strings can carry null.
     */
    private ResponseGetProfile readResponseGetProfile(Parcel parcel) {
        ResponseGetProfile profile = new ResponseGetProfile();
        profile.unitOfMeasurement = parcel.readString();
        profile.lastName = parcel.readString();
        profile.gender = parcel.readString();
        profile.countryISOCode = parcel.readString();
        // Nullable numbers are preceded by a flag int: a negative flag means null and nothing else
        // follows, otherwise the double follows. For example, a weight of 72.5 is read as the int
        // 1 and then 72.5.
        profile.weight = parcel.readInt() < 0 ? null : parcel.readDouble();
        profile.timeZone = parcel.readString();
        profile.language = parcel.readString();
        profile.dateOfBirth = parcel.readString();
        profile.creationDate = parcel.readString();
        profile.countryOfResidence = parcel.readString();
        profile.marketingOptIn = parcel.readString();
        profile.termsAndConditionsDocumentVersion = parcel.readString();
        profile.firstName = parcel.readString();
        // The Boolean takes two ints: the flag, then 1 for true or 0 for false. So false is
        // written as 1,0, while null is -1 alone.
        profile.analyticsConsent = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        profile.email = parcel.readString();
        profile.height = parcel.readInt() < 0 ? null : parcel.readDouble();
        return profile;
    }

    /**
     * Must mirror readResponseGetProfile field for field, including the flag ints before weight,
     * analyticsConsent and height.
     */
    private void writeResponseGetProfile(ResponseGetProfile profile, Parcel parcel, int flags) {
        parcel.writeString(profile.unitOfMeasurement);
        parcel.writeString(profile.lastName);
        parcel.writeString(profile.gender);
        parcel.writeString(profile.countryISOCode);
        if (profile.weight == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(profile.weight);
        }
        parcel.writeString(profile.timeZone);
        parcel.writeString(profile.language);
        parcel.writeString(profile.dateOfBirth);
        parcel.writeString(profile.creationDate);
        parcel.writeString(profile.countryOfResidence);
        parcel.writeString(profile.marketingOptIn);
        parcel.writeString(profile.termsAndConditionsDocumentVersion);
        parcel.writeString(profile.firstName);
        if (profile.analyticsConsent == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(profile.analyticsConsent ? 1 : 0);
        }
        parcel.writeString(profile.email);
        if (profile.height == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(profile.height);
        }
    }

    /**
     * No file descriptors are written, so the content bitmask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when the wrapper was built from a null profile or from a parcel that started
     * with -1.
     */
    @Override
    public ResponseGetProfile getParcel() {
        return profile;
    }
}
