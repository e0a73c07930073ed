/*
 * Implements d.c.b_2 for the pairing screen: call casts its argument to Throwable and passes it,
 * with the captured activity, to DevicesPairingActivity.handleSyncError.
 */
package com.philips.moonshot.pair_devices.ui;

final class DevicesPairingSyncErrorAction implements d.c.b_2 {
	private final DevicesPairingActivity activity;
	private DevicesPairingSyncErrorAction(DevicesPairingActivity activity) {
		this.activity = activity;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity) {
		return new DevicesPairingSyncErrorAction(activity);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleSyncError(activity, (Throwable) o);
	}
}
