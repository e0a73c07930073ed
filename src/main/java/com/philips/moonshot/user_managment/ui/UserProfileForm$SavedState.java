/*
 * Plain holder for UserProfileForm's saved instance state, marked for Parceler so it can be
 * wrapped and unwrapped. It carries the superclass state, the name strings, the date of birth as
 * milliseconds, the height in centimetres and the gender ordinal. It offers getters, setters and a
 * constructor that takes every field.
 */
package com.philips.moonshot.user_managment.ui;

import android.os.Parcelable;

import java.beans.ConstructorProperties;

import org.parceler.Parcel;

@Parcel
public class UserProfileForm$SavedState
{

    /**
     * Boxed so that null can stand for no height; the wrapper writes a separate marker for it.
     */
    Float heightInCm;
    /**
     * Text shown by the name header, restored into it separately from the first- and last-name
     * rows.
     */
    String userFirstAndLastName;
    String userFirstName;
    String userLastName;
    /**
     * State from the parent view, handed back to super.onRestoreInstanceState on restore.
     */
    Parcelable superParcelable;
    /**
     * Milliseconds since the epoch, as produced by Date.getTime.
     */
    long dateOfBirthTimestamp;
    /**
     * Ordinal of a Gender constant. Restore indexes Gender.values() with it, so it must come from
     * the same enum order.
     */
    int sexOrdinal;

    public long getDateOfBirthTimestamp()
    {
        return dateOfBirthTimestamp;
    }

    public Float getHeightInCm()
    {
        return heightInCm;
    }

    public int getSexOrdinal()
    {
        return sexOrdinal;
    }

    public Parcelable getSuperParcelable()
    {
        return superParcelable;
    }

    public String getUserFirstAndLastName()
    {
        return userFirstAndLastName;
    }

    public String getUserFirstName()
    {
        return userFirstName;
    }

    public String getUserLastName()
    {
        return userLastName;
    }

    public void setDateOfBirthTimestamp(long dateOfBirthTimestamp)
    {
        this.dateOfBirthTimestamp = dateOfBirthTimestamp;
    }

    public void setHeightInCm(Float heightInCm)
    {
        this.heightInCm = heightInCm;
    }

    public void setSexOrdinal(int sexOrdinal)
    {
        this.sexOrdinal = sexOrdinal;
    }

    public void setSuperParcelable(Parcelable superParcelable)
    {
        this.superParcelable = superParcelable;
    }

    public void setUserFirstAndLastName(String userFirstAndLastName)
    {
        this.userFirstAndLastName = userFirstAndLastName;
    }

    public void setUserFirstName(String userFirstName)
    {
        this.userFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName)
    {
        this.userLastName = userLastName;
    }

    /**
     * The no-argument constructor lets a state be built empty and filled field by field, as
     * readSavedState and onSaveInstanceState do.
     */
    public UserProfileForm$SavedState()
    {
    }

    /**
     * ConstructorProperties maps each parameter, in order, to the property of the same name.
     */
    @ConstructorProperties({"superParcelable", "userFirstAndLastName", "userFirstName", "userLastName",
            "dateOfBirthTimestamp", "heightInCm", "sexOrdinal"})
    public UserProfileForm$SavedState(Parcelable superParcelable, String userFirstAndLastName, String userFirstName, String userLastName, long dateOfBirthTimestamp,
            Float heightInCm, int sexOrdinal)
    {
        this.superParcelable = superParcelable;
        this.userFirstAndLastName = userFirstAndLastName;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
        this.dateOfBirthTimestamp = dateOfBirthTimestamp;
        this.heightInCm = heightInCm;
        this.sexOrdinal = sexOrdinal;
    }
}
