/*
 * Parcelable wrapper that lets UserTargets travel in Android parcels in Parceler's ParcelWrapper
 * shape. Writing and reading both go through a new UserTargetsParcelConverter, which stores the
 * targets as a map. getParcel returns the wrapped object, and CREATOR rebuilds the wrapper from a
 * parcel.
 */
package com.philips.moonshot.my_target.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.philips.moonshot.my_target.parcel.UserTargetsParcelConverter;

import org.parceler.ParcelWrapper;

public class UserTargets$$Parcelable implements Parcelable, ParcelWrapper<UserTargets> {
    private UserTargets userTargets;

    /**
     * Must mirror toParcel's writeMap. The converter creates a fresh UserTargets and fills it.
     */
    public UserTargets$$Parcelable(Parcel source) {
        UserTargetsParcelConverter conv$ = new UserTargetsParcelConverter();
        userTargets = conv$.readUserTargets(source);
    }

    public UserTargets$$Parcelable(UserTargets userTargets) {
        this.userTargets = userTargets;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UserTargetsParcelConverter conv$ = new UserTargetsParcelConverter();
        // A null userTargets is written as Parcel's null-map marker, and reading that back gives
        // an empty UserTargets, not null.
        conv$.toParcel(userTargets, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserTargets getParcel() {
        return userTargets;
    }

    public static final Creator<UserTargets$$Parcelable> CREATOR = new Creator<UserTargets$$Parcelable>() {
        @Override
        public UserTargets$$Parcelable createFromParcel(Parcel source) {
            return new UserTargets$$Parcelable(source);
        }

        @Override
        public UserTargets$$Parcelable[] newArray(int size) {
            return new UserTargets$$Parcelable[size];
        }
    };
}
