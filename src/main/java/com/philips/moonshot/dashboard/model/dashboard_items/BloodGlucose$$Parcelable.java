/*
 * Carries a BloodGlucose across an Android Parcel. writeToParcel emits a presence flag and then
 * the item's fields, and the Parcel constructor reads them back in exactly that order, so the
 * writer and the reader must change together. getParcel returns the wrapped item.
 */
package com.philips.moonshot.dashboard.model.dashboard_items;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

import org.parceler.ParcelWrapper;

public class BloodGlucose$$Parcelable implements Parcelable, ParcelWrapper<BloodGlucose> {
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    private BloodGlucose bloodGlucose;

    public BloodGlucose$$Parcelable(Parcel parcel) {
        bloodGlucose = parcel.readInt() == -1 ? null : readBloodGlucose(parcel);
    }

    public BloodGlucose$$Parcelable(BloodGlucose glucose) {
        bloodGlucose = glucose;
    }

    private BloodGlucose readBloodGlucose(Parcel parcel) {
        // Both fields are overwritten below, so the serialized formatter replaces the one the
        // no-arg constructor set up.
        BloodGlucose glucose = new BloodGlucose();
        glucose.numberFormat = (NumberFormat) parcel.readSerializable();
        // Any negative flag means null, and the writer only ever emits -1 or 1; the float is
        // present only after a flag of 1.
        glucose.bloodGlucose = parcel.readInt() < 0 ? null : parcel.readFloat();
        return glucose;
    }

    private void writeBloodGlucose(BloodGlucose glucose, Parcel parcel, int flags) {
        parcel.writeSerializable(glucose.numberFormat);
        if (glucose.bloodGlucose == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(glucose.bloodGlucose);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (bloodGlucose == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBloodGlucose(bloodGlucose, parcel, flags);
        }
    }

    @Override
    public BloodGlucose getParcel() {
        return bloodGlucose;
    }
}
