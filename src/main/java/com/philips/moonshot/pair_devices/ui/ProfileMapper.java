/*
 * Implements d.c.e_2 holding a WeightSettings model: a casts its argument to DBUserProfile and
 * returns whatever DevicesPairingActivity.buildProfileModel produces from the model and that
 * profile.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pair_devices.model.settings.WeightSettings;

final class ProfileMapper implements d.c.e_2 {
	private final WeightSettings model;

	private ProfileMapper(WeightSettings model) {
		this.model = model;
	}

	public static d.c.e_2 create(WeightSettings model) {
		return new ProfileMapper(model);
	}

	@Override
	public Object a(Object o) {
		return DevicesPairingActivity.buildProfileModel(model, (DBUserProfile) o);
	}
}
