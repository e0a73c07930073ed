package com.philips.moonshot.pair_devices.ui;

/**
 * Forwards the value to handlePairingFailure; anything but a Throwable fails with
 * ClassCastException.
 */
final class DevicesPairingFailureAction implements rx.functions.Action1 {
	private final DevicesPairingActivity activity;
	private DevicesPairingFailureAction(DevicesPairingActivity activity) {
		this.activity = activity;
	}

	public static rx.functions.Action1 create(DevicesPairingActivity activity) {
		return new DevicesPairingFailureAction(activity);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handlePairingFailure(activity, (Throwable) o);
	}
}
