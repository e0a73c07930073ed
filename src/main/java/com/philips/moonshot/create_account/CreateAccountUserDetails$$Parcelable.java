package com.philips.moonshot.create_account;

import android.os.Parcel;
import android.os.Parcelable;

import com.philips.moonshot.common.ui.Gender;

import org.parceler.ParcelWrapper;

import java.util.Date;

/**
 * Parceler wrapper for CreateAccountUserDetails: a -1/1 null marker, the string fields in
 * declaration order, the gender name (or null) and the date of birth in milliseconds (-1 for none).
 */
public class CreateAccountUserDetails$$Parcelable implements Parcelable, ParcelWrapper<CreateAccountUserDetails> {
    private CreateAccountUserDetails details;

    public CreateAccountUserDetails$$Parcelable(CreateAccountUserDetails details) {
        this.details = details;
    }

    @SuppressWarnings("UnusedDeclaration")
    public CreateAccountUserDetails$$Parcelable(Parcel parcel) {
        if (parcel.readInt() == -1) {
            return;
        }
        CreateAccountUserDetails d = new CreateAccountUserDetails();
        d.countryOfResidence = parcel.readString();
        d.phoneNumber = parcel.readString();
        d.email = parcel.readString();
        d.password = parcel.readString();
        d.firstName = parcel.readString();
        d.lastName = parcel.readString();
        d.photoBase64 = parcel.readString();
        d.photoMimeType = parcel.readString();
        String gender = parcel.readString();
        d.gender = gender == null ? null : Gender.valueOf(gender);
        long dateOfBirth = parcel.readLong();
        d.dateOfBirth = dateOfBirth == -1L ? null : new Date(dateOfBirth);
        details = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (details == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        CreateAccountUserDetails d = details;
        for (String value : new String[]{d.countryOfResidence, d.phoneNumber, d.email, d.password, d.firstName, d.lastName,
                d.photoBase64, d.photoMimeType, d.gender == null ? null : d.gender.name()}) {
            parcel.writeString(value);
        }
        parcel.writeLong(d.dateOfBirth == null ? -1L : d.dateOfBirth.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CreateAccountUserDetails getParcel() {
        return details;
    }

    public static final Creator<CreateAccountUserDetails$$Parcelable> CREATOR = new Creator<CreateAccountUserDetails$$Parcelable>() {
        @Override
        public CreateAccountUserDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new CreateAccountUserDetails$$Parcelable(parcel);
        }

        @Override
        public CreateAccountUserDetails$$Parcelable[] newArray(int size) {
            return new CreateAccountUserDetails$$Parcelable[size];
        }
    };
}
