// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import com.philips.pins.shinelib.utility.PersistentStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The devices associated with this app, and the association procedure that adds one. */
public class SHNDeviceAssociation {

    /** Visitor of the associated devices. */
    public interface AssociatedDeviceVisitor {
        void visit(SHNDevice device);
    }

    /** Listener of the association; onAssociatedDevicesUpdated() tells that the list changed. */
    public interface SHNDeviceAssociationListener {
        void onAssociationStarted(SHNAssociationProcedure procedure);

        void onAssociationStopped();

        void onAssociationSucceeded(SHNDevice device);

        void onAssociationFailed(SHNResult result);

        void onAssociatedDevicesUpdated();
    }

    private static final String KEY_DEVICES = "ASSOCIATED_DEVICES";
    private static final long SCAN_TIMEOUT_MS = 30000;

    private final SHNCentral central;
    private final List<SHNDevice> associated = new ArrayList<>();
    private SHNDeviceAssociationListener listener;
    private SHNAssociationProcedure procedure;
    private SHNDeviceScanner.ScanSession scan;

    SHNDeviceAssociation(SHNCentral central) {
        this.central = central;
    }

    private PersistentStorage store() {
        return central.getPersistentStorageFactory().getPersistentStorageForApp("SHNDeviceAssociation");
    }

    /** Re-creates the stored associated devices whose definition is registered. */
    void restore() {
        for (String entry : store().getStringSet(KEY_DEVICES)) {
            String[] parts = entry.split("\\|", 2);
            SHNDevicePlugin definition = central.getDefinition(parts[1]);
            if (definition != null && find(parts[0]) == null) {
                associated.add(central.createDevice(parts[0], definition));
            }
        }
    }

    private void save() {
        List<String> entries = new ArrayList<>();
        for (SHNDevice device : associated) {
            entries.add(device.getAddress() + "|" + device.getDeviceTypeName());
        }
        store().putStringSet(KEY_DEVICES, entries);
    }

    private SHNDevice find(String address) {
        for (SHNDevice device : associated) {
            if (device.getAddress().equalsIgnoreCase(address)) {
                return device;
            }
        }
        return null;
    }

    public void setShnDeviceAssociationListener(SHNDeviceAssociationListener listener) {
        this.listener = listener;
    }

    public List<SHNDevice> getAssociatedDevices() {
        return Collections.unmodifiableList(new ArrayList<>(associated));
    }

    public void visitAssociatedDevices(AssociatedDeviceVisitor visitor) {
        for (SHNDevice device : new ArrayList<>(associated)) {
            visitor.visit(device);
        }
    }

    /** Starts associating a device of the named type; failures reach the listener. */
    public void startAssociationForDeviceType(String deviceTypeName) {
        final SHNDevicePlugin definition = central.getDefinition(deviceTypeName);
        if (procedure != null) {
            failed(SHNResult.SHNErrorProcedureAlreadyInProgress);
            return;
        }
        if (definition == null) {
            failed(SHNResult.SHNErrorInvalidParameter);
            return;
        }
        final SHNAssociationProcedure started = definition.createAssociationProcedure(central, new SHNAssociationProcedure.SHNAssociationProcedureListener() {
            @Override
            public void onAssociationSuccess(final SHNDevice device) {
                finish();
                if (find(device.getAddress()) == null) {
                    associated.add(device);
                    save();
                }
                central.getInternalHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onAssociationSucceeded(device);
                            listener.onAssociatedDevicesUpdated();
                        }
                    }
                });
            }

            @Override
            public void onAssociationFailed(SHNDevice device, SHNResult result) {
                finish();
                failed(result);
            }

            @Override
            public void onStopScanRequest() {
                stopScan();
            }
        });
        procedure = started;
        if (listener != null) {
            listener.onAssociationStarted(started);
        }
        SHNResult result = started.start();
        if (result != SHNResult.SHNOk) {
            procedure = null;
            failed(result);
            return;
        }
        if (started.getShouldScan()) {
            scan = central.getShnDeviceScanner().startSession(Collections.singletonList(definition), null, SCAN_TIMEOUT_MS,
                    new SHNDeviceScanner.SHNDeviceScannerListener() {
                        @Override
                        public void deviceFound(SHNDeviceScanner scanner, ScanResult scanResult) {
                            if (procedure == started) {
                                started.deviceDiscovered(scanResult.getDevice(), scanResult);
                            }
                        }

                        @Override
                        public void scanStopped(SHNDeviceScanner scanner) {
                            if (procedure == started) {
                                started.scannerTimeout();
                            }
                        }
                    });
        }
    }

    private void stopScan() {
        if (scan != null) {
            scan.stop(false);
            scan = null;
        }
    }

    private void finish() {
        stopScan();
        procedure = null;
    }

    private void failed(final SHNResult result) {
        central.getInternalHandler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAssociationFailed(result);
                }
            }
        });
    }

    /** Stops the running association, if any. */
    public void stopAssociation() {
        SHNAssociationProcedure running = procedure;
        finish();
        if (running != null) {
            running.stop();
            if (listener != null) {
                listener.onAssociationStopped();
            }
        }
    }

    /** Forgets an associated device and disconnects it. */
    public void removeAssociatedDevice(SHNDevice device) {
        SHNDevice known = find(device.getAddress());
        if (known != null) {
            associated.remove(known);
            save();
            known.disconnect();
            if (listener != null) {
                listener.onAssociatedDevicesUpdated();
            }
        }
    }

    /**
     * Associates the device at a known address with the named definition without a procedure, once
     * the definition authorises it; the callback gets the device or null with the failure.
     */
    public void injectAssociatedDevice(String address, String deviceTypeName, final ObjectResultListener<Object> callback) {
        SHNDevicePlugin definition = central.getDefinition(deviceTypeName);
        if (definition == null) {
            callback.onActionCompleted(null, SHNResult.SHNErrorInvalidParameter);
            return;
        }
        final SHNDevice device = central.createDevice(address, definition);
        definition.authorizeDevice(device, new ObjectResultListener<Object>() {
            @Override
            public void onActionCompleted(Object code, SHNResult result) {
                if (result == SHNResult.SHNOk) {
                    if (find(device.getAddress()) == null) {
                        associated.add(device);
                        save();
                    }
                    callback.onActionCompleted(device, result);
                    if (listener != null) {
                        listener.onAssociatedDevicesUpdated();
                    }
                } else {
                    callback.onActionCompleted(null, result);
                }
            }
        });
    }
}
