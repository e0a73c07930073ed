package com.philips.pins.calrovia.session;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.philips.pins.calrovia.association.UserListEntry;

import java.util.Date;
import java.util.List;

/**
 * Hears a pairing connection: first the device's user slots, then, once a slot is chosen, the
 * pairing result. The date of a success is when measurements of the new pairing start.
 */
public interface ConnectionCallback {
    void onUserListReceived(List<UserListEntry> userList);

    void onPairSuccess(LsDeviceInfo lsDeviceInfo, Date measurementStart);

    void onPairFailed();
}
