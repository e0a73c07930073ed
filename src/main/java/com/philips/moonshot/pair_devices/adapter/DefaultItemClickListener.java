/*
 * Supplies one shared, stateless no-op item click listener that only logs a debug message;
 * DeviceUserAdapter uses it whenever no listener, or a null one, is set.
 */
package com.philips.moonshot.pair_devices.adapter;

import com.philips.moonshot.pair_devices.model.DeviceUser;

final class DefaultItemClickListener implements DeviceUserAdapter.ItemClickListener {

    private static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

    private DefaultItemClickListener() {
    }

    public static DeviceUserAdapter.ItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(DeviceUser deviceUser) {
        timber.log.Timber.d("OnDeviceUserItemClickListener");
    }
}
