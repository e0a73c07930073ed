// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNResult;

/** Firmware upload and deploy. */
public interface SHNCapabilityFirmwareUpdate extends SHNCapability {

    enum SHNFirmwareUpdateState {
        SHNFirmwareUpdateStateIdle, SHNFirmwareUpdateStatePreparing, SHNFirmwareUpdateStateUploading,
        SHNFirmwareUpdateStateDeploying, SHNFirmwareUpdateStateVerifying
    }

    interface SHNCapabilityFirmwareUpdateListener {
        void onStateChanged(SHNCapabilityFirmwareUpdate capability);

        void onProgressUpdate(SHNCapabilityFirmwareUpdate capability, float progress);

        void onUploadFailed(SHNCapabilityFirmwareUpdate capability, SHNResult result);

        void onUploadFinished(SHNCapabilityFirmwareUpdate capability);

        void onDeployFailed(SHNCapabilityFirmwareUpdate capability, SHNResult result);

        void onDeployFinished(SHNCapabilityFirmwareUpdate capability, SHNResult result);
    }

    void uploadFirmware(byte[] image);

    void abortFirmwareUpload();

    void deployFirmware();

    SHNFirmwareUpdateState getState();

    void setSHNCapabilityFirmwareUpdateListener(SHNCapabilityFirmwareUpdateListener listener);
}
