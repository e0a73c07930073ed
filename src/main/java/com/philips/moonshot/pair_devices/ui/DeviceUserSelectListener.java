/*
 * Adapts the adapter's item click into DeviceUserListActivity.onUserSelected, pairing the clicked
 * user with the device kind fixed at creation; instances come only from create.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.pair_devices.adapter.DeviceUserAdapter;
import com.philips.moonshot.pair_devices.model.DeviceUser;
import com.philips.moonshot.pairing.DeviceKind;

final class DeviceUserSelectListener implements DeviceUserAdapter.ItemClickListener {
    private final DeviceUserListActivity activity;

    private final DeviceKind deviceKind;

    private DeviceUserSelectListener(DeviceUserListActivity activity, DeviceKind deviceKind) {
        this.activity = activity;
        this.deviceKind = deviceKind;
    }

    public static DeviceUserAdapter.ItemClickListener create(DeviceUserListActivity activity, DeviceKind deviceKind) {
        return new DeviceUserSelectListener(activity, deviceKind);
    }

    @Override
    public void onItemClick(DeviceUser user) {
        // onUserSelected is static, so the activity is passed in explicitly along with the kind
        // and the user.
        DeviceUserListActivity.onUserSelected(activity, deviceKind, user);
    }
}
