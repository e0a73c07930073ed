/*
 * Captures an activity and a WeightSettings model when it is created, so that call can later hand
 * both, together with its argument cast to DBUserProfile, to
 * DevicesPairingActivity.handleModelProfile. An argument of another type throws
 * ClassCastException.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pair_devices.model.settings.WeightSettings;

final class ModelProfileAction implements d.c.b_2 {
	private final WeightSettings model;
	private final DevicesPairingActivity activity;

	private ModelProfileAction(DevicesPairingActivity activity, WeightSettings model) {
		this.activity = activity;
		this.model = model;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity, WeightSettings model) {
		return new ModelProfileAction(activity, model);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleModelProfile(activity, model, (DBUserProfile) o);
	}
}
