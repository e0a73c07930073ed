/*
 * Implements d.c.b_2 for the pairing screen: call casts its argument to Throwable and passes it,
 * with the captured activity, to DevicesPairingActivity.handleRefreshError.
 */
package com.philips.moonshot.pair_devices.ui;

final class DevicesPairingRefreshErrorAction implements d.c.b_2 {
	private final DevicesPairingActivity activity;
	private DevicesPairingRefreshErrorAction(DevicesPairingActivity activity) {
		this.activity = activity;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity) {
		return new DevicesPairingRefreshErrorAction(activity);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleRefreshError(activity, (Throwable) o);
	}
}
