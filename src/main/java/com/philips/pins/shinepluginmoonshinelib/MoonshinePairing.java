/*
 * Runs pairing as a state machine driven by scan results and device state callbacks. start() moves
 * the state from Idle to discovery. The first device found that advertises company id 0x1DD in
 * PAIRABLE mode is connected with timeoutMillis. On connection, a bonded device ends in Succeeded;
 * an unbonded one is disconnected and ends in Failed, and a scan timeout during discovery also
 * fails. Device callbacks are re-posted to the given Handler, and the association callback and the
 * optional PairingListener hear about outcomes and state changes.
 */
package com.philips.pins.shinepluginmoonshinelib;

import android.os.Handler;

import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.utility.HexConverter;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinelib.utility.ScanRecord;
import com.philips.pins.shinelib.wrappers.SHNDeviceWrapper;
import com.philips.pins.shinepluginmoonshinelib.data.BondState;

public class MoonshinePairing implements SHNAssociationProcedure {
    private static final String TAG = MoonshinePairing.class.getSimpleName();
    private final long timeoutMillis = 1000;
    // company id (2 bytes) followed by the pairing mode (1 byte)
    private static final int MANUFACTURER_DATA_MIN_LENGTH = 3;

    public enum PairingState {
        Idle,
        DiscoveringDevices,
        Connecting,
        Connected,
        Succeeded,
        Disconnecting,
        Failed
    }

    public enum PairingAction {
        None,
        StartPairingSequenceOnDevice,
        WaitForBondCompletion
    }

    private final Handler handler;
    /**
     * Set only in deviceDiscovered while discovering. It is null until then, which setState checks
     * before unregistering.
     */
    private SHNDevice device;
    private PairingState state;
    private SHNAssociationProcedureListener callback;
    private PairingListener listener;

    /**
     * The device state is read inside the posted Runnable, so it reflects the device when the
     * handler runs, and connection-driven state changes happen on the handler's thread.
     */
    private SHNDevice.SHNDeviceListener deviceListener = new SHNDevice.SHNDeviceListener() {
        @Override
        public void onFailedToConnect(final SHNDevice shnDevice, SHNResult error) {
        }

        @Override
        public void onStateUpdated(final SHNDevice shnDevice) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    switch (shnDevice.getState()) {
                        case Connected:
                            onDeviceConnected();
                            break;
                        case Disconnected:
                            onDeviceDisconnected();
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onReadRssi(int i) {
        }
    };

    /**
     * Instances come only from create(). The constructor is the only place in this class that sets
     * Idle, so start() succeeds once per instance.
     */
    private MoonshinePairing(Handler handler, SHNAssociationProcedureListener callback) {
        state = PairingState.Idle;
        this.handler = handler;
        this.callback = callback;
    }

    public static MoonshinePairing create(Handler handler, SHNAssociationProcedureListener callback) {
        SHNLogger.d(TAG, "createNewInstance");
        return new MoonshinePairing(handler, callback);
    }

    /**
     * Notifies a non-null listener at once, so it sees the current state without waiting for a
     * change.
     */
    public void setListener(PairingListener listener) {
        this.listener = listener;
        if (this.listener != null) {
            this.listener.onProcedureChanged(this);
        }
    }

    /**
     * A repeated state is ignored. The listener hears the change before the device listener is
     * removed on Succeeded or Failed.
     */
    private void setState(PairingState newState) {
        assert (newState != null);

        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onProcedureChanged(this);
            }
            if ((device != null) && ((state == PairingState.Succeeded) || (state == PairingState.Failed))) {
                device.unregisterSHNDeviceListener(deviceListener);
            }
        }
    }

    public PairingState getState() {
        return this.state;
    }

    /**
     * Disconnecting falls to the default and gives None, like Idle, Connected, Succeeded and
     * Failed.
     */
    public PairingAction getPairingAction() {
        PairingAction action;
        switch (state) {
            case Idle:
            case Connected:
            case Succeeded:
            case Failed:
                action = PairingAction.None;
                break;
            case DiscoveringDevices:
                action = PairingAction.StartPairingSequenceOnDevice;
                break;
            case Connecting:
                action = PairingAction.WaitForBondCompletion;
                break;
            default:
                action = PairingAction.None;
        }
        return action;
    }

    private void onDeviceConnected() {
        // Throws ClassCastException unless the discovered device is an SHNDeviceWrapper.
        SHNDeviceWrapper moonshineDevice = (SHNDeviceWrapper) device;
        boolean isBonded = moonshineDevice.isBonded();
        SHNLogger.d(TAG, "connectedToDeviceToBondWith isBonded: " + isBonded);

        // Connection events outside Connecting are ignored, so a later reconnect after Succeeded
        // does nothing here.
        if (getState() == PairingState.Connecting) {
            if (isBonded) {
                setState(PairingState.Succeeded);
                if (callback != null) {
                    callback.onAssociationSuccess(device);
                }
            } else {
                setState(PairingState.Disconnecting);
                device.disconnect();
            }
        }
    }

    private void onDeviceDisconnected() {
        SHNLogger.d(TAG, "disconnectedFromDeviceToBondWith");

        // A drop while still Connecting reports SHNErrorAssociationFailed. A drop after the
        // unbonded disconnect reports SHNErrorBondLost. Other states are ignored.
        if (getState() == PairingState.Connecting) {
            setState(PairingState.Failed);
            if (callback != null) {
                callback.onAssociationFailed(device, SHNResult.SHNErrorAssociationFailed);
            }
        } else if (state == PairingState.Disconnecting){
            setState(PairingState.Failed);
            if (callback != null) {
                callback.onAssociationFailed(device, SHNResult.SHNErrorBondLost);
            }
        }
    }

    @Override
    public SHNResult start() {
        SHNLogger.d(TAG, "start");

        if (state != PairingState.Idle) {
            return SHNResult.SHNErrorProcedureAlreadyInProgress;
        }

        setState(PairingState.DiscoveringDevices);
        return SHNResult.SHNOk;
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean getShouldScan() {
        SHNLogger.d(TAG, "getShouldScan");
        return true;
    }

    @Override
    public void deviceDiscovered(SHNDevice device, ScanResult scanResult) {
        SHNLogger.d(TAG, "deviceDiscovered: " + device.getAddress());

        SHNLogger.d(TAG, "scanrecord length: " + scanResult.getScanRecordBytes().length);

        ScanRecord bleScanRecord = ScanRecord.parseFromBytes(scanResult.getScanRecordBytes());
        SHNLogger.d(TAG, "bleScanRecord.getManufacturerSpecificData(): " + HexConverter.toHexString(bleScanRecord.getManufacturerData()));
        byte[] manufacturerSpecificData = bleScanRecord.getManufacturerData();
        // Requires the three bytes ManufacturerData reads, so short or missing data is skipped
        // without throwing.
        if (manufacturerSpecificData != null && manufacturerSpecificData.length >= MANUFACTURER_DATA_MIN_LENGTH) {
            ManufacturerData manufacturerData = new ManufacturerData(manufacturerSpecificData);

            if (manufacturerData.getCompanyId() == 0x1DD) {
                // Acts only while discovering: the first match moves the state to Connecting, so
                // later pairable devices are ignored.
                if (manufacturerData.getPairingMode() == BondState.PAIRABLE && state == PairingState.DiscoveringDevices) {
                    SHNLogger.d(TAG, "Pairable Moonshine device found");
                    this.device = device;
                    // The listener is registered before connect(), and the scan stop is requested
                    // first, so no connection state update is missed.
                    this.device.registerSHNDeviceListener(deviceListener);
                    setState(PairingState.Connecting);
                    if (callback != null) {
                        callback.onStopScanRequest();
                    }
                    this.device.connect(timeoutMillis);
                }
            }
        }
    }

    @Override
    public void scannerTimeout() {
        SHNLogger.d(TAG, "scannerTimeout");
        // A timeout after a device was chosen leaves the state alone. The failure here carries no
        // device because none was chosen.
        if (state == PairingState.DiscoveringDevices) {
            setState(PairingState.Failed);
            if (callback != null) {
                callback.onAssociationFailed(null, SHNResult.SHNErrorTimeout);
            }
        }
    }

    @Override
    public void setShnAssociationProcedureListener(SHNAssociationProcedureListener callback) {
        this.callback = callback;
    }
}
