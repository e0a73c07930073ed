// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.a;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SimulatedTrackers;
import com.philips.pins.shinelib.c_2;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.utility.ScanRecord;

/**
 * Associates the nearest device in pairing mode: while scanning it keeps the device with the
 * strongest signal whose manufacturer data carries the company id, pairing mode 1 and an accepted
 * version (a(version)); when the timer from a(runnable) runs out, or the scan ends, that device is
 * reported.
 */
public abstract class a_2 implements c_2 {
    private c_2.a_2 listener;
    private SHNDevice nearest;
    private int nearestRssi = Integer.MIN_VALUE;
    private com.philips.pins.shinelib.d.e_2 timer;
    private boolean running;

    protected a_2(c_2.a_2 listener) {
        this.listener = listener;
    }

    protected abstract com.philips.pins.shinelib.d.e_2 a(Runnable runnable);

    protected abstract boolean a(int version);

    @Override
    public SHNResult a() {
        running = true;
        nearest = null;
        nearestRssi = Integer.MIN_VALUE;
        timer = a(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        return SHNResult.SHNOk;
    }

    @Override
    public void b() {
        running = false;
        if (timer != null) {
            timer.b();
        }
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public void a(SHNDevice device, ScanResult scanResult) {
        if (!running || scanResult == null || scanResult.getScanRecordBytes() == null) {
            return;
        }
        byte[] data = ScanRecord.parseFromBytes(scanResult.getScanRecordBytes()).getManufacturerData();
        if (data == null || data.length < 4) {
            return;
        }
        int companyId = (data[0] & 0xFF) | (data[1] & 0xFF) << 8;
        if (companyId != SimulatedTrackers.COMPANY_ID || data[2] != 1 || !a(data[3] & 0xFF)) {
            return;
        }
        if (scanResult.getRssi() > nearestRssi) {
            nearest = device;
            nearestRssi = scanResult.getRssi();
        }
        timer.a();
    }

    @Override
    public void d() {
        finish();
    }

    @Override
    public void a(c_2.a_2 listener) {
        this.listener = listener;
    }

    private void finish() {
        if (!running) {
            return;
        }
        b();
        if (listener == null) {
            return;
        }
        listener.e();
        if (nearest != null) {
            listener.a(nearest);
        } else {
            listener.a(null, SHNResult.SHNErrorAssociationFailed);
        }
    }
}
