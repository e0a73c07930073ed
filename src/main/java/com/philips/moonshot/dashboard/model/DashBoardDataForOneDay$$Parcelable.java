/*
 * Wraps a DashBoardDataForOneDay so it can travel through an Android Parcel under the Parceler
 * ParcelWrapper contract. Writing puts an int flag first, -1 for a null map and 1 otherwise. The
 * Parcel constructor reads that flag back to choose between null and a fresh instance, and
 * getParcel hands the wrapped map back.
 */
package com.philips.moonshot.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DashBoardDataForOneDay$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<DashBoardDataForOneDay> {
    public static final DashBoardDataForOneDayCreator CREATOR = new DashBoardDataForOneDayCreator();

    private DashBoardDataForOneDay dashBoardDataForOneDay;

    public DashBoardDataForOneDay$$Parcelable(Parcel parcel) {
        // The flag has to be consumed before anything else, matching the order writeToParcel uses.
        dashBoardDataForOneDay = parcel.readInt() == -1 ? null : readDashBoardDataForOneDay(parcel);
    }

    public DashBoardDataForOneDay$$Parcelable(DashBoardDataForOneDay day) {
        dashBoardDataForOneDay = day;
    }

    private DashBoardDataForOneDay readDashBoardDataForOneDay(Parcel parcel) {
        return new DashBoardDataForOneDay();
    }

    private void writeDashBoardDataForOneDay(DashBoardDataForOneDay day, Parcel parcel, int flags) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dashBoardDataForOneDay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDashBoardDataForOneDay(dashBoardDataForOneDay, parcel, flags);
        }
    }

    @Override
    public DashBoardDataForOneDay getParcel() {
        return dashBoardDataForOneDay;
    }
}
