/*
 * Carries a ResponseGetProfile across an Android Parcel by writing a presence marker and then
 * every profile field in a fixed sequence, and by rebuilding a new ResponseGetProfile from that
 * same sequence. Strings go out directly, while the nullable weight and height each get an int
 * marker before their double. Reader and writer must list the fields in identical order, since
 * Parcel values carry no names; moving one field on only one side shifts every later read.
 */
package com.philips.moonshot.user_managment.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ResponseGetProfile$$Parcelable implements Parcelable, ParcelWrapper<ResponseGetProfile> {
    public static final ResponseGetProfileCreator CREATOR = new ResponseGetProfileCreator();
    private ResponseGetProfile responseGetProfile;

    public ResponseGetProfile$$Parcelable(Parcel in) {
        boolean nullFlag = in.readInt() == -1;
        responseGetProfile = nullFlag ? null : readResponseGetProfile(in);
    }

    public ResponseGetProfile$$Parcelable(ResponseGetProfile parcel) {
        responseGetProfile = parcel;
    }

    private ResponseGetProfile readResponseGetProfile(Parcel parcel) {
        // Both start null and stay null unless their marker shows a value was written.
        Double weight = null;
        Double height = null;
        String unitOfMeasurement = parcel.readString();
        String lastName = parcel.readString();
        String gender = parcel.readString();
        String countryISOCode = parcel.readString();
        // The writer emits -1 for a missing weight and 1 before a present one, so a non-negative
        // marker means a double follows; for example, weight 72.5 appears as 1 then 72.5, and an
        // absent weight as -1 with no double.
        if (parcel.readInt() >= 0) {
            weight = parcel.readDouble();
        }
        String timeZone = parcel.readString();
        String language = parcel.readString();
        String dateOfBirth = parcel.readString();
        String countryOfResidence = parcel.readString();
        String marketingOptIn = parcel.readString();
        String termsAndConditionsDocumentVersion = parcel.readString();
        String firstName = parcel.readString();
        String email = parcel.readString();
        if (parcel.readInt() >= 0) {
            height = parcel.readDouble();
        }
        // All values are read into locals first and assigned afterwards, so the reading order is
        // fixed by the stream, not by the field assignments.
        ResponseGetProfile responseGetProfile = new ResponseGetProfile();
        responseGetProfile.unitOfMeasurement = unitOfMeasurement;
        responseGetProfile.lastName = lastName;
        responseGetProfile.gender = gender;
        responseGetProfile.countryISOCode = countryISOCode;
        responseGetProfile.weight = weight;
        responseGetProfile.timeZone = timeZone;
        responseGetProfile.language = language;
        responseGetProfile.dateOfBirth = dateOfBirth;
        responseGetProfile.countryOfResidence = countryOfResidence;
        responseGetProfile.marketingOptIn = marketingOptIn;
        responseGetProfile.termsAndConditionsDocumentVersion = termsAndConditionsDocumentVersion;
        responseGetProfile.firstName = firstName;
        responseGetProfile.email = email;
        responseGetProfile.height = height;
        return responseGetProfile;
    }

    private void writeResponseGetProfile(ResponseGetProfile parcel, Parcel dest, int flags) {
        dest.writeString(parcel.unitOfMeasurement);
        dest.writeString(parcel.lastName);
        dest.writeString(parcel.gender);
        dest.writeString(parcel.countryISOCode);
        // A null boxed Double cannot be written as a double, hence the marker; the unboxed value
        // is written only when present.
        if (parcel.weight == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeDouble(parcel.weight);
        }
        dest.writeString(parcel.timeZone);
        dest.writeString(parcel.language);
        dest.writeString(parcel.dateOfBirth);
        dest.writeString(parcel.countryOfResidence);
        dest.writeString(parcel.marketingOptIn);
        dest.writeString(parcel.termsAndConditionsDocumentVersion);
        dest.writeString(parcel.firstName);
        dest.writeString(parcel.email);
        // Height is the last value in the stream, after email.
        if (parcel.height == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeDouble(parcel.height);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (responseGetProfile == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeResponseGetProfile(responseGetProfile, dest, flags);
        }
    }

    @Override
    public ResponseGetProfile getParcel() {
        return responseGetProfile;
    }

}
