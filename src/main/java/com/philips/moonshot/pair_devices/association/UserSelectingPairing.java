/*
 * Base for pairings in which the user picks a device user slot. buildUserSelection turns the
 * device's user list into UsersPairedData that holds every user, in list order, plus one chosen
 * slot.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pair_devices.model.DeviceUser;
import com.philips.moonshot.pair_devices.model.UsersPairedData;

import java.util.LinkedList;
import java.util.List;

public abstract class UserSelectingPairing extends PairingSession {
    protected UsersPairedData buildUserSelection(List<com.philips.pins.calrovia.association.UserListEntry> users) {
        Integer slotNumber = null;
        List<DeviceUser> deviceUsers = new LinkedList<>();
        // For example, entries (1, empty name), (2, named), (3, named) give three DeviceUsers and
        // the slot of the second entry. An empty list gives no users and a null slot.
        for (com.philips.pins.calrovia.association.UserListEntry user : users) {
            String name = user.getUserName();
            int number = user.getUserId();
            DeviceUser deviceUser = new DeviceUser(number, name);
            deviceUsers.add(deviceUser);
            slotNumber = selectUserSlot(slotNumber, deviceUser);
        }
        UsersPairedData wsPairedUsersData = new UsersPairedData(slotNumber);
        wsPairedUsersData.addUsers(deviceUsers);
        return wsPairedUsersData;
    }

    // Keeps the first slot found; later users do not replace it
    private Integer selectUserSlot(Integer slotNumber, DeviceUser deviceUser) {
        boolean hasUserSlot = (slotNumber != null);
        if (!hasUserSlot) {
            if (hasValidName(deviceUser)) {
                slotNumber = deviceUser.getUserSlot();
            }
        }
        return slotNumber;
    }

    private boolean hasValidName(DeviceUser user) {
        // A null name and an empty name both count as invalid.
        return org.apache.commons.lang3.StringUtils.isNotEmpty(user.getName());
    }
}
