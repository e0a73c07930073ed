/*
 * Lets a DeviceUser travel in an Android Parcel under the Parceler ParcelWrapper contract.
 * writeToParcel first writes a flag, -1 for null and 1 otherwise, then userSlot and name. The
 * parcel constructor reads that flag and rebuilds the user from the two fields. CREATOR lets
 * Android recreate the wrapper, and getParcel returns the wrapped object.
 */
package com.philips.moonshot.pair_devices.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DeviceUser$$Parcelable
        implements Parcelable, ParcelWrapper<DeviceUser> {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public DeviceUser$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceUser$$Parcelable(parcel);
        }

        @Override
        public DeviceUser$$Parcelable[] newArray(int size) {
            return new DeviceUser$$Parcelable[size];
        }
    };
    private DeviceUser deviceUser;

    public DeviceUser$$Parcelable(Parcel parcel) {
        // Any flag other than -1 counts as present. readDeviceUser must read the fields in the
        // exact order writeDeviceUser wrote them, or the values shift.
        deviceUser = parcel.readInt() == -1 ? null : readDeviceUser(parcel);
    }

    public DeviceUser$$Parcelable(DeviceUser deviceUser) {
        this.deviceUser = deviceUser;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (deviceUser == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDeviceUser(deviceUser, parcel, i);
        }
    }

    /**
     * Builds the user through the no-argument constructor and sets the package-private fields
     * directly.
     */
    private DeviceUser readDeviceUser(Parcel parcel) {
        DeviceUser deviceUser = new DeviceUser();
        deviceUser.userSlot = parcel.readInt();
        deviceUser.name = parcel.readString();
        return deviceUser;
    }

    private void writeDeviceUser(DeviceUser deviceUser, Parcel parcel, int i) {
        parcel.writeInt(deviceUser.userSlot);
        parcel.writeString(deviceUser.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DeviceUser getParcel() {
        return deviceUser;
    }
}
