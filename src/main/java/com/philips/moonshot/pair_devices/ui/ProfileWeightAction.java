/*
 * Captures an activity and a weight value when it is created; call passes both, with its argument
 * cast to DBUserProfile, to DevicesPairingActivity.handleProfileWeight, so the weight comes from
 * creation time and not from the profile.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class ProfileWeightAction implements d.c.b_2 {
	private final DevicesPairingActivity activity;
	private final double weight;
	private ProfileWeightAction(DevicesPairingActivity activity, double weight) {
		this.activity = activity;
		this.weight = weight;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity, double weight) {
		return new ProfileWeightAction(activity, weight);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleProfileWeight(activity, weight, (DBUserProfile) o);
	}
}
