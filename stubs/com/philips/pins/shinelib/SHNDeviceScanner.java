// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.List;

/**
 * Scans for the registered device kinds. The stand-in reports the advertisements of
 * SimulatedTrackers that a session's definitions match, on the user handler, and ends the session
 * when its period is over.
 */
public class SHNDeviceScanner {

    public interface SHNDeviceScannerListener {
        void deviceFound(SHNDeviceScanner scanner, ScanResult scanResult);

        void scanStopped(SHNDeviceScanner scanner);
    }

    /** One running scan. */
    public class ScanSession {
        private final SHNDeviceScannerListener listener;
        private boolean running = true;
        private final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                stop(true);
            }
        };

        ScanSession(SHNDeviceScannerListener listener) {
            this.listener = listener;
        }

        public boolean isRunning() {
            return running;
        }

        /** Ends the session; the listener hears scanStopped when told to. */
        public void stop(boolean notify) {
            if (running) {
                running = false;
                central.getInternalHandler().removeCallbacks(timeout);
                if (notify && listener != null) {
                    listener.scanStopped(SHNDeviceScanner.this);
                }
            }
        }
    }

    private final SHNCentral central;
    private final DeviceScanManager manager;

    SHNDeviceScanner(SHNCentral central) {
        this.central = central;
        this.manager = new DeviceScanManager(this);
    }

    public DeviceScanManager getDeviceScanManager() {
        return manager;
    }

    /** Whether a definition claims an advertisement, by name or by its own advertisement matcher. */
    static boolean matches(DeviceScanPlugin plugin, SimulatedTrackers.Tracker tracker) {
        if (plugin.getDeviceTypeName().equals(tracker.deviceTypeName)) {
            return true;
        }
        return plugin.useAdvertisedDataMatcher() && plugin.matchesOnAdvertisedData(null, ScanRecord.parseFromBytes(tracker.advertisement()), tracker.rssi);
    }

    public ScanSession startSession(final List<? extends DeviceScanPlugin> plugins, final List<String> addresses, long period,
                                    final SHNDeviceScannerListener listener) {
        final ScanSession session = new ScanSession(listener);
        central.getInternalHandler().post(new Runnable() {
            @Override
            public void run() {
                for (SimulatedTrackers.Tracker tracker : SimulatedTrackers.all()) {
                    if (!session.isRunning()) {
                        return;
                    }
                    if (addresses != null && !containsIgnoreCase(addresses, tracker.address)) {
                        continue;
                    }
                    for (DeviceScanPlugin plugin : plugins) {
                        if (matches(plugin, tracker)) {
                            SHNDevice device = null;
                            SHNDevicePlugin definition = central.getDefinition(tracker.deviceTypeName);
                            if (definition != null) {
                                device = central.createDevice(tracker.address, definition);
                            }
                            listener.deviceFound(SHNDeviceScanner.this,
                                    new ScanResult(device, tracker.address, tracker.localName, tracker.rssi, tracker.advertisement()));
                            break;
                        }
                    }
                }
            }
        });
        if (period > 0) {
            central.getInternalHandler().postDelayed(session.timeout, period);
        }
        return session;
    }

    private static boolean containsIgnoreCase(List<String> addresses, String address) {
        for (String candidate : addresses) {
            if (address.equalsIgnoreCase(candidate)) {
                return true;
            }
        }
        return false;
    }
}
