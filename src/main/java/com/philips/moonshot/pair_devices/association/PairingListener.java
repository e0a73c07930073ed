/*
 * Callbacks through which a PairingSession reports its outcome: onSuccess with the step and data
 * reached, onFailure, or onFailureWithResult carrying a device result.
 */
package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.pins.shinelib.SHNResult;

public interface PairingListener {
    void onSuccess(DeviceKind trackerType, PairingStep state, PairedData data);

    void onFailure(DeviceKind trackerType);

    void onFailureWithResult(DeviceKind trackerType, SHNResult result);
}
