/*
 * Starts a pairing through the SDK and turns the SDK's callbacks into ConnectionCallback calls.
 * connect returns whether the SDK accepted the pairing request; the user list and the result come
 * later through the callback.
 */
package com.philips.pins.calrovia.session;

import com.calrovia.ble.BleDeviceManager;
import com.calrovia.ble.DevicePairCallback;
import com.calrovia.ble.bean.LsDeviceInfo;
import com.philips.pins.calrovia.association.UserListEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Pairs with a device. The SDK reports the device's user slots (their names, slot 1 first) and
 * then the pairing status, 0 meaning paired.
 */
public class ConnectionController {
    private final BleDeviceManager sdk;

    ConnectionController(BleDeviceManager sdk) {
        this.sdk = sdk;
    }

    public boolean connect(LsDeviceInfo deviceInfo, final ConnectionCallback callback) {
        return sdk.pairDevice(deviceInfo, new DevicePairCallback() {
            @Override
            public void onPairResult(LsDeviceInfo device, int status) {
                if (status == 0) {
                    // The success date is taken when this callback runs, not from the device.
                    callback.onPairSuccess(device, new Date());
                } else {
                    callback.onPairFailed();
                }
            }

            @Override
            public void onUserListReceived(List users) {
                List<UserListEntry> entries = new ArrayList<>();
                for (int index = 0; index < users.size(); index++) {
                    // Slot numbers start at 1: the third name in the SDK list, index 2, becomes
                    // entry 3. String.valueOf turns a null name into the text "null".
                    entries.add(new UserListEntry(index + 1, String.valueOf(users.get(index))));
                }
                callback.onUserListReceived(entries);
            }
        });
    }
}
