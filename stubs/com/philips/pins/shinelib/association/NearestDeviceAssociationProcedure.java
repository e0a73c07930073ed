// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.association;

import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.SimulatedTrackers;
import com.philips.pins.shinelib.timer.Timer;
import com.philips.pins.shinelib.utility.ScanRecord;

/**
 * Associates the nearest device in pairing mode: while scanning it keeps the device with the
 * strongest signal whose manufacturer data carries the company id, pairing mode 1 and an accepted
 * version (acceptsVersion(version)); when the timer from createTimer(runnable) runs out, or the
 * scan ends, that device is reported.
 */
public abstract class NearestDeviceAssociationProcedure implements SHNAssociationProcedure {
    private SHNAssociationProcedureListener listener;
    private SHNDevice nearest;
    private int nearestRssi = Integer.MIN_VALUE;
    private Timer timer;
    private boolean running;

    protected NearestDeviceAssociationProcedure(SHNAssociationProcedureListener listener) {
        this.listener = listener;
    }

    protected abstract Timer createTimer(Runnable runnable);

    protected abstract boolean acceptsVersion(int version);

    @Override
    public SHNResult start() {
        running = true;
        nearest = null;
        nearestRssi = Integer.MIN_VALUE;
        timer = createTimer(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        return SHNResult.SHNOk;
    }

    @Override
    public void stop() {
        running = false;
        if (timer != null) {
            timer.stop();
        }
    }

    @Override
    public boolean getShouldScan() {
        return true;
    }

    @Override
    public void deviceDiscovered(SHNDevice device, ScanResult scanResult) {
        if (!running || scanResult == null || scanResult.getScanRecordBytes() == null) {
            return;
        }
        byte[] data = ScanRecord.parseFromBytes(scanResult.getScanRecordBytes()).getManufacturerData();
        if (data == null || data.length < 4) {
            return;
        }
        int companyId = (data[0] & 0xFF) | (data[1] & 0xFF) << 8;
        if (companyId != SimulatedTrackers.COMPANY_ID || data[2] != 1 || !acceptsVersion(data[3] & 0xFF)) {
            return;
        }
        if (scanResult.getRssi() > nearestRssi) {
            nearest = device;
            nearestRssi = scanResult.getRssi();
        }
        timer.restart();
    }

    @Override
    public void scannerTimeout() {
        finish();
    }

    @Override
    public void setShnAssociationProcedureListener(SHNAssociationProcedureListener listener) {
        this.listener = listener;
    }

    private void finish() {
        if (!running) {
            return;
        }
        stop();
        if (listener == null) {
            return;
        }
        listener.onStopScanRequest();
        if (nearest != null) {
            listener.onAssociationSuccess(nearest);
        } else {
            listener.onAssociationFailed(null, SHNResult.SHNErrorAssociationFailed);
        }
    }
}
