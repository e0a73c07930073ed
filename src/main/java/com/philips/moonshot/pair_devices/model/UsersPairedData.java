/*
 * Collects the users stored on one device under a group id. addUsers appends to one internal list,
 * and getData and getUsers both return that same list, not a copy.
 */
package com.philips.moonshot.pair_devices.model;

import java.util.LinkedList;
import java.util.List;

/**
 * Additional pairing outcome - contains as many paired user as device holds.
 */
public class UsersPairedData implements PairedData {

    private List<DeviceUser> users = new LinkedList<>();
    private final Integer groupId;

    @Override
    public List<DeviceUser> getData() {
        return getUsers();
    }

    public UsersPairedData(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * Keeps duplicates; a null argument throws NullPointerException.
     */
    public void addUsers(List<DeviceUser> users) {
        this.users.addAll(users);
    }

    public List<DeviceUser> getUsers() {
        return users;
    }

}
