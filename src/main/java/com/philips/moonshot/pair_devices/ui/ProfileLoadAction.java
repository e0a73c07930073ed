/*
 * Implements d.c.b_2 for the pairing screen: call casts its argument to DBUserProfile and passes
 * it, with the captured activity, to DevicesPairingActivity.handleProfileLoaded.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class ProfileLoadAction implements d.c.b_2 {
	private final DevicesPairingActivity activity;
	private ProfileLoadAction(DevicesPairingActivity activity) {
		this.activity = activity;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity) {
		return new ProfileLoadAction(activity);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleProfileLoaded(activity, (DBUserProfile) o);
	}
}
