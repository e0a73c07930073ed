/*
 * Writes UserTargets to a parcel as a map and reads it back into a new UserTargets. It uses the
 * UserTargets class loader so the Target values can be recreated.
 */
package com.philips.moonshot.my_target.parcel;

import android.os.Parcel;

import com.philips.moonshot.my_target.model.UserTargets;

import org.parceler.ParcelConverter;

/**
 * Reader and writer for UserTargets data
 */
public class UserTargetsParcelConverter implements ParcelConverter<UserTargets> {

    @Override
    public UserTargets fromParcel(Parcel in) {
        return readUserTargets(in);
    }

    @Override
    public void toParcel(UserTargets targets, Parcel dest) {
        dest.writeMap(targets);
    }

    public UserTargets readUserTargets(Parcel source) {
        UserTargets userTargets = new UserTargets();
        // readMap adds entries into the given map, and the class loader is used to find each
        // value's class and its CREATOR.
        source.readMap(userTargets, UserTargets.class.getClassLoader());
        return userTargets;
    }

}
