/*
 * Association callback that fixes the tracker kind and the PairedDevice model at creation, so the
 * later result can be matched to the pairing attempt that produced it.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.association.AssociationManager;

final class PairingResultCallback implements AssociationManager.AssociationCallback {
	private final DevicesPairingActivity activity;
	private final DeviceKind trackerType;
	private final PairedDevice model;

	private PairingResultCallback(DevicesPairingActivity activity, DeviceKind trackerType, PairedDevice model) {
		this.activity = activity;
		this.trackerType = trackerType;
		this.model = model;
	}

	public static AssociationManager.AssociationCallback create(DevicesPairingActivity activity, DeviceKind trackerType,
	                                                            PairedDevice model) {
		return new PairingResultCallback(activity, trackerType, model);
	}

	@Override
	public void onResult(boolean succeeded) {
		// The success flag is forwarded unchanged, alongside the captured activity, tracker kind
		// and model, to the static handler.
		DevicesPairingActivity.handlePairingResult(activity, trackerType, model, succeeded);
	}
}
