/*
 * Moves a UIEnergyExpenditure across an Android Parcel. A leading int flag (-1 for null, 1
 * otherwise) guards the whole object. After it come the display formatter, the chart formatter and
 * the optional energy value, in that order, and readUIEnergyExpenditure must consume them in the
 * same sequence or every later read lands on the wrong bytes.
 */
package com.philips.moonshot.dashboard.model.dashboard_items;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

import org.parceler.ParcelWrapper;

public class UIEnergyExpenditure$$Parcelable implements Parcelable, ParcelWrapper<UIEnergyExpenditure> {
    public static final UIEnergyExpenditureCreator CREATOR = new UIEnergyExpenditureCreator();

    private UIEnergyExpenditure uIEnergyExpenditure;

    public UIEnergyExpenditure$$Parcelable(Parcel parcel) {
        uIEnergyExpenditure = parcel.readInt() == -1 ? null : readUIEnergyExpenditure(parcel);
    }

    public UIEnergyExpenditure$$Parcelable(UIEnergyExpenditure expenditure) {
        uIEnergyExpenditure = expenditure;
    }

    private UIEnergyExpenditure readUIEnergyExpenditure(Parcel parcel) {
        UIEnergyExpenditure expenditure = new UIEnergyExpenditure();
        // Both formatters come back through Java serialization and replace the ones created by the
        // no-arg constructor.
        expenditure.numberFormat = (NumberFormat) parcel.readSerializable();
        expenditure.chartNumberFormat = (NumberFormat) parcel.readSerializable();
        // A negative flag restores null; otherwise the double that follows is the value written by
        // writeUIEnergyExpenditure.
        expenditure.energyExpenditure = parcel.readInt() < 0 ? null : parcel.readDouble();
        return expenditure;
    }

    private void writeUIEnergyExpenditure(UIEnergyExpenditure expenditure, Parcel parcel, int flags) {
        parcel.writeSerializable(expenditure.numberFormat);
        parcel.writeSerializable(expenditure.chartNumberFormat);
        // Null is written as the flag -1 with no double after it.
        if (expenditure.energyExpenditure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(expenditure.energyExpenditure);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (uIEnergyExpenditure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUIEnergyExpenditure(uIEnergyExpenditure, parcel, flags);
        }
    }

    @Override
    public UIEnergyExpenditure getParcel() {
        return uIEnergyExpenditure;
    }
}
