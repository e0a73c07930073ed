/*
 * Wraps a DashBoardDataForOneDay so it can pass through an Android Parcel under Parceler's
 * ParcelWrapper contract. Writing puts a presence marker first, -1 for null and 1 otherwise, then
 * hands off to the private writer. The parcel constructor reads that marker and either leaves the
 * wrapped value null or builds a fresh instance. getParcel returns whatever instance the wrapper
 * currently holds.
 */
package com.philips.moonshot.data_model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

public class DashBoardDataForOneDay$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<DashBoardDataForOneDay> {

  private DashBoardDataForOneDay dashBoardDataForOneDay;
  public static final Creator<DashBoardDataForOneDay$$Parcelable> CREATOR = new Creator<DashBoardDataForOneDay$$Parcelable>() {
    @Override
    public DashBoardDataForOneDay$$Parcelable createFromParcel(Parcel parcel) {
      return new DashBoardDataForOneDay$$Parcelable(parcel);
    }

    @Override
    public DashBoardDataForOneDay$$Parcelable[] newArray(int size) {
      return new DashBoardDataForOneDay$$Parcelable[size];
    }
    
  };

  public DashBoardDataForOneDay$$Parcelable(Parcel parcel) {
    // Any marker other than -1 counts as present, so this read must follow the same order as
    // writeToParcel.
    this.dashBoardDataForOneDay = (parcel.readInt() == -1)
        ? null
        : readDashBoardDataForOneDay(parcel);
  }

  public DashBoardDataForOneDay$$Parcelable(DashBoardDataForOneDay dashBoardDataForOneDay) {
    this.dashBoardDataForOneDay = dashBoardDataForOneDay;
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

  private DashBoardDataForOneDay readDashBoardDataForOneDay(Parcel parcel) {
    return new DashBoardDataForOneDay();
  }

  // Map entries are not written; reading yields an empty instance.
  private void writeDashBoardDataForOneDay(DashBoardDataForOneDay entityItem, Parcel parcel, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DashBoardDataForOneDay getParcel() {
    return dashBoardDataForOneDay;
  }
}
