/*
 * Moves a UISteps across an Android Parcel. After the object's presence flag come the serialized
 * formatter, then steps and stepsTarget. Each of those two is a flag (-1 for null, 1 otherwise)
 * followed by its int only when present, and readUISteps reads everything back in the same order.
 */
package com.philips.moonshot.dashboard.model.dashboard_items;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

import org.parceler.ParcelWrapper;

public class UISteps$$Parcelable implements Parcelable, ParcelWrapper<UISteps> {
    public static final UIStepsCreator CREATOR = new UIStepsCreator();

    private UISteps uISteps;

    public UISteps$$Parcelable(Parcel parcel) {
        uISteps = parcel.readInt() == -1 ? null : readUISteps(parcel);
    }

    public UISteps$$Parcelable(UISteps steps) {
        uISteps = steps;
    }

    private UISteps readUISteps(Parcel parcel) {
        UISteps steps = new UISteps();
        steps.numberFormat = (NumberFormat) parcel.readSerializable();
        // The flag is read before the value, and a negative flag means no value int follows, so
        // the next read starts at stepsTarget's own flag.
        steps.steps = parcel.readInt() < 0 ? null : parcel.readInt();
        steps.stepsTarget = parcel.readInt() < 0 ? null : parcel.readInt();
        return steps;
    }

    private void writeUISteps(UISteps steps, Parcel parcel, int flags) {
        parcel.writeSerializable(steps.numberFormat);
        if (steps.steps == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(steps.steps);
        }
        if (steps.stepsTarget == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(steps.stepsTarget);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (uISteps == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUISteps(uISteps, parcel, flags);
        }
    }

    @Override
    public UISteps getParcel() {
        return uISteps;
    }
}
