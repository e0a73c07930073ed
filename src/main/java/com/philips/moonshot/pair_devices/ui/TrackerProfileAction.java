/*
 * Captures an activity, a tracker kind and an AgeSettings model when it is created, then in call
 * passes all three, with its argument cast to DBUserProfile, to
 * DevicesPairingActivity.handleTrackerProfile. Because the kind and model are fixed at creation,
 * one instance always serves the same tracker and model, whatever profile arrives. An argument of
 * another type throws ClassCastException.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.pair_devices.model.settings.AgeSettings;
import com.philips.moonshot.pairing.DeviceKind;

final class TrackerProfileAction implements d.c.b_2 {
	private final DeviceKind trackerType;
	private final DevicesPairingActivity activity;
	private final AgeSettings model;

	private TrackerProfileAction(DevicesPairingActivity activity, DeviceKind trackerType, AgeSettings model) {
		this.activity = activity;
		this.trackerType = trackerType;
		this.model = model;
	}

	public static d.c.b_2 create(DevicesPairingActivity activity, DeviceKind trackerType, AgeSettings model) {
		return new TrackerProfileAction(activity, trackerType, model);
	}

	@Override
	public void call(Object o) {
		DevicesPairingActivity.handleTrackerProfile(activity, trackerType, model, (DBUserProfile) o);
	}
}
