/*
 * Implements d.c.b_2 for the pairing screen: call casts its argument to Throwable and passes it,
 * with the captured activity, to DevicesPairingActivity.handleScanError.
 */
package com.philips.moonshot.pair_devices.ui;

final class ScanErrorAction implements d.c.b_2 {
	private final DevicesPairingActivity activity;
	private ScanErrorAction(DevicesPairingActivity activity) {
		this.activity = activity;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity) {
		return new ScanErrorAction(activity);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleScanError(activity, (Throwable) o);
	}
}
