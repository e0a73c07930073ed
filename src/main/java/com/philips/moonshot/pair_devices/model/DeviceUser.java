/*
 * Holds one user entry on a paired device, made of a slot number and a name. The @Parcel
 * annotation ties it to the wrapper that copies both fields.
 */
package com.philips.moonshot.pair_devices.model;

import java.beans.ConstructorProperties;

import org.parceler.Parcel;

@Parcel
public class DeviceUser {

    int userSlot;
    String name;

    @ConstructorProperties({"userSlot", "name"})
    public DeviceUser(int userSlot, String name) {
        this.userSlot = userSlot;
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserSlot(int userSlot) {
        this.userSlot = userSlot;
    }

    public int getUserSlot() {
        return userSlot;
    }

    public String getName() {
        return name;
    }

    /**
     * The parcel wrapper needs this constructor, because it creates an empty user before filling
     * its fields.
     */
    public DeviceUser() {

    }
}
