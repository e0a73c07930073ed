/*
 * Parcelable wrapper that writes a UserProfileForm$SavedState into a Parcel field by field and
 * reads it back in the same order. A leading int marks a null state with -1 and a present one with
 * 1. The nullable height gets its own marker in the same way.
 */
package com.philips.moonshot.user_managment.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UserProfileForm$SavedState$$Parcelable
    implements Parcelable, ParcelWrapper<UserProfileForm$SavedState>
{

    /**
     * The wrapped state. It is null when a -1 marker was read or when null was passed in.
     */
    private UserProfileForm$SavedState savedState;

    public UserProfileForm$SavedState$$Parcelable(Parcel source)
    {
        // Any value other than -1 is taken as present, so reading depends on writeToParcel having
        // written exactly 1 or -1.
        savedState = (source.readInt() == -1)?
                null : readSavedState(source);
    }

    public UserProfileForm$SavedState$$Parcelable(UserProfileForm$SavedState savedState)
    {
        this.savedState = savedState;
    }

    /**
     * Field order here must match writeSavedState exactly, because a Parcel holds no field names;
     * swapping two reads would assign values to the wrong fields.
     */
    private UserProfileForm$SavedState readSavedState(Parcel parcel)
    {
        UserProfileForm$SavedState savedState0 = new UserProfileForm$SavedState();
        savedState0.dateOfBirthTimestamp = parcel.readLong();
        savedState0.userLastName = parcel.readString();
        // Example: a height of 172.5 is stored as 1 and then 172.5f, so the marker is not negative
        // and the float is read. A stored -1 yields null, and no float is consumed.
        savedState0.heightInCm = (parcel.readInt() < 0? null : Float.valueOf(parcel.readFloat()));
        // The nested parcelable is read with this class's class loader.
        savedState0.superParcelable = (Parcelable) parcel.readParcelable(UserProfileForm$SavedState$$Parcelable.class.getClassLoader());
        savedState0.userFirstAndLastName = parcel.readString();
        savedState0.sexOrdinal = parcel.readInt();
        savedState0.userFirstName = parcel.readString();
        return savedState0;
    }

    private void writeSavedState(UserProfileForm$SavedState savedState0, Parcel parcel, int flags)
    {
        parcel.writeLong(savedState0.dateOfBirthTimestamp);
        parcel.writeString(savedState0.userLastName);
        if (savedState0.heightInCm == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeFloat(savedState0.heightInCm.floatValue());
        }
        // The superclass state goes through its own writeToParcel with the same flags.
        parcel.writeParcelable(savedState0.superParcelable, flags);
        parcel.writeString(savedState0.userFirstAndLastName);
        parcel.writeInt(savedState0.sexOrdinal);
        parcel.writeString(savedState0.userFirstName);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public UserProfileForm$SavedState getParcel()
    {
        return savedState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        if (savedState == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeSavedState(savedState, parcel, flags);
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final SavedStateCreator CREATOR = new SavedStateCreator();

}
