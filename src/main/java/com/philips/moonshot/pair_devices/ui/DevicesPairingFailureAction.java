/*
 * Implements d.c.b_2 for the pairing screen: call casts its argument to Throwable and passes it,
 * with the captured activity, to DevicesPairingActivity.handlePairingFailure.
 */
package com.philips.moonshot.pair_devices.ui;

final class DevicesPairingFailureAction implements d.c.b_2 {
	private final DevicesPairingActivity activity;
	private DevicesPairingFailureAction(DevicesPairingActivity activity) {
		this.activity = activity;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity) {
		return new DevicesPairingFailureAction(activity);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handlePairingFailure(activity, (Throwable) o);
	}
}
