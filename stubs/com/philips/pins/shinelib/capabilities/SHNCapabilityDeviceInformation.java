// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNStringResultListener;

import java.util.Date;

/**
 * Reads device information. Implementations write either form of the read; each form hands on to
 * the other, so the form an implementation leaves out reaches the one it writes.
 */
public interface SHNCapabilityDeviceInformation extends SHNCapability {

    enum SHNDeviceInformationType {
        ManufacturerName, ModelNumber, SerialNumber, HardwareRevision, FirmwareRevision, SoftwareRevision, SystemID,
        CTN, DeviceCloudComponentName, DeviceCloudComponentVersion, Unknown
    }

    interface Listener {
        void onDeviceInformation(SHNDeviceInformationType type, String value, Date timestamp);

        void onError(SHNDeviceInformationType type, SHNResult error);
    }

    /** The listener type of requestDeviceInformation. */
    interface SHNDeviceInformationListener extends Listener {
    }

    default void requestDeviceInformation(SHNDeviceInformationType type, SHNDeviceInformationListener listener) {
        readDeviceInformation(type, (Listener) listener);
    }

    default void readDeviceInformation(SHNDeviceInformationType type, Listener listener) {
        requestDeviceInformation(type, listener instanceof SHNDeviceInformationListener ? (SHNDeviceInformationListener) listener : new SHNDeviceInformationListener() {
            @Override
            public void onDeviceInformation(SHNDeviceInformationType t, String value, Date timestamp) {
                listener.onDeviceInformation(t, value, timestamp);
            }

            @Override
            public void onError(SHNDeviceInformationType t, SHNResult error) {
                listener.onError(t, error);
            }
        });
    }

    default void readDeviceInformation(SHNDeviceInformationType type, final SHNStringResultListener callback) {
        readDeviceInformation(type, new Listener() {
            @Override
            public void onDeviceInformation(SHNDeviceInformationType t, String value, Date timestamp) {
                callback.onActionCompleted(value, SHNResult.SHNOk);
            }

            @Override
            public void onError(SHNDeviceInformationType t, SHNResult error) {
                callback.onActionCompleted(null, error);
            }
        });
    }

    default void readDeviceInformation(SHNDeviceInformationType type, final com.philips.pins.shinelib.RemoveTrackerDialogListener<String> listener) {
        readDeviceInformation(type, new SHNStringResultListener() {
            @Override
            public void onActionCompleted(String value, SHNResult result) {
                listener.onResult(value, result);
            }
        });
    }

    default void readDeviceInformation(SHNDeviceInformationType type, final com.philips.pins.shinelib.ObjectResultListener<String> listener) {
        readDeviceInformation(type, new SHNStringResultListener() {
            @Override
            public void onActionCompleted(String value, SHNResult result) {
                listener.onActionCompleted(value, result);
            }
        });
    }
}
