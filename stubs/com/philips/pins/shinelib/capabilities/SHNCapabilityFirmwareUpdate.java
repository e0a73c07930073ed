// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNResult;

/**
 * Firmware upload and deploy. Members come in named and short forms that hand on to each other; an
 * implementation writes one form of each.
 */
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

    /**
     * Listener under its short names: a(cap) state changed, a(cap, progress), a(cap, result) upload
     * failed, b(cap) upload finished, b(cap, result) deploy finished.
     */
    interface a_2 extends SHNCapabilityFirmwareUpdateListener {
        void a(SHNCapabilityFirmwareUpdate capability);

        void a(SHNCapabilityFirmwareUpdate capability, float progress);

        void a(SHNCapabilityFirmwareUpdate capability, SHNResult result);

        default void b(SHNCapabilityFirmwareUpdate capability) {
        }

        default void b(SHNCapabilityFirmwareUpdate capability, SHNResult result) {
        }

        @Override default void onStateChanged(SHNCapabilityFirmwareUpdate c) { a(c); }

        @Override default void onProgressUpdate(SHNCapabilityFirmwareUpdate c, float p) { a(c, p); }

        @Override default void onUploadFailed(SHNCapabilityFirmwareUpdate c, SHNResult r) { a(c, r); }

        @Override default void onUploadFinished(SHNCapabilityFirmwareUpdate c) { b(c); }

        @Override default void onDeployFinished(SHNCapabilityFirmwareUpdate c, SHNResult r) { b(c, r); }
    }

    default void uploadFirmware(byte[] image) { a(image); }

    default void a(byte[] image) { uploadFirmware(image); }

    default void abortFirmwareUpload() { a(); }

    default void a() { abortFirmwareUpload(); }

    default void deployFirmware() { b(); }

    default void b() { deployFirmware(); }

    default SHNFirmwareUpdateState getState() { return c(); }

    default SHNFirmwareUpdateState c() { return getState(); }

    default void setSHNCapabilityFirmwareUpdateListener(SHNCapabilityFirmwareUpdateListener listener) {
        a(listener == null || listener instanceof a_2 ? (a_2) listener : new a_2() {
            @Override public void a(SHNCapabilityFirmwareUpdate c) { listener.onStateChanged(c); }

            @Override public void a(SHNCapabilityFirmwareUpdate c, float p) { listener.onProgressUpdate(c, p); }

            @Override public void a(SHNCapabilityFirmwareUpdate c, SHNResult r) { listener.onUploadFailed(c, r); }

            @Override public void b(SHNCapabilityFirmwareUpdate c) { listener.onUploadFinished(c); }

            @Override public void b(SHNCapabilityFirmwareUpdate c, SHNResult r) { listener.onDeployFinished(c, r); }

            @Override public void onDeployFailed(SHNCapabilityFirmwareUpdate c, SHNResult r) { listener.onDeployFailed(c, r); }
        });
    }

    default void a(a_2 listener) { setSHNCapabilityFirmwareUpdateListener(listener); }
}
