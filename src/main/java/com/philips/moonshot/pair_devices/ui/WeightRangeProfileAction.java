/*
 * Captures an activity and two weight values when it is created; call passes them to
 * DevicesPairingActivity.handleWeightRangeProfile as firstWeight then secondWeight, the order
 * create received them, together with its argument cast to DBUserProfile. An argument of another
 * type throws ClassCastException.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class WeightRangeProfileAction implements d.c.b_2 {
	private final DevicesPairingActivity activity;
	private final double secondWeight;
	private final double firstWeight;

	private WeightRangeProfileAction(DevicesPairingActivity activity, double firstWeight, double secondWeight) {
		this.activity = activity;
		this.firstWeight = firstWeight;
		this.secondWeight = secondWeight;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity, double firstWeight, double secondWeight) {
		return new WeightRangeProfileAction(activity, firstWeight, secondWeight);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleWeightRangeProfile(activity, firstWeight, secondWeight, (DBUserProfile) o);
	}
}
