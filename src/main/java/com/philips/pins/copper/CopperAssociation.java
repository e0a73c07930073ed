/*
 * Associates with the nearest Copper device and reports success only once a connection to it has
 * been established. A NearestDeviceAssociationProcedure with a 10-second timer that accepts only
 * version 1 picks the device. A wrapping listener intercepts its success, opens a
 * ConnectionEstablisher on the given handler, and forwards success or failure to the caller's
 * listener. Scan calls go straight to the inner procedure, and stop() halts both the inner
 * procedure and any connection attempt.
 */
package com.philips.pins.copper;

import android.os.Handler;

import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.association.NearestDeviceAssociationProcedure;
import com.philips.pins.shinelib.timer.Timer;
import com.philips.pins.shinelib.utility.ConnectionEstablisher;
import com.philips.pins.shinelib.utility.SHNLogger;

public class CopperAssociation implements SHNAssociationProcedure {

    private final static String logTag = CopperAssociation.class.getSimpleName();

    /**
     * Always built with the wrapping listener, never with the caller's listener directly.
     */
    private NearestDeviceAssociationProcedure association;
    private ConnectionEstablisher connection;

    private SHNAssociationProcedureListener listener;
    private Handler handler;

    /**
     * The wrapper must exist before the inner procedure is created, because the procedure is built
     * with it; a null listener gives a null wrapper.
     */
    public CopperAssociation(final Handler handler, final SHNAssociationProcedureListener listener) {
        this.handler = handler;
        this.listener = createListener(listener);
        association = createAssociation(this.listener);
    }

    protected NearestDeviceAssociationProcedure createAssociation(final SHNAssociationProcedureListener listener) {
        return new NearestDeviceAssociationProcedure(listener) {
            @Override
            protected Timer createTimer(final Runnable r) {
                // The inner procedure's timer is fixed at 10 * 1000 = 10000 ms.
                final Timer bondTimeoutManager = Timer.createTimer(r, 10 * 1000L);
                return bondTimeoutManager;
            }

            @Override
            protected boolean acceptsVersion(int version) {
                // Only version 1 is accepted; for example, a device reporting version 2 is
                // rejected by the inner procedure.
                return version == 1;
            }
        };
    }

    /**
     * Null in gives null out, so in that case the inner procedure is given no listener at all.
     */
    protected SHNAssociationProcedureListener createListener(final SHNAssociationProcedureListener listener) {
        if (listener == null) {
            return null;
        }

        return new SHNAssociationProcedureListener() {
            @Override
            public void onStopScanRequest() {
                // Stop-scan and failure events pass through unchanged; only success is
                // intercepted.
                listener.onStopScanRequest();
            }

            @Override
            public void onAssociationFailed(final SHNDevice device, final SHNResult errorCode) {
                listener.onAssociationFailed(device, errorCode);
            }

            @Override
            public void onAssociationSuccess(final SHNDevice device) {
                SHNLogger.i(logTag, "Nearest device found; trying to establish a connection");
                // A new connection replaces any earlier one, so stop() tears down only the latest.
                connection = createConnection();

                // Success reaches the caller only from onConnected; a failed connection becomes
                // SHNErrorAssociationFailed for the same device.
                connection.connect(device, new ConnectionEstablisher.Callback() {
                    @Override
                    public void onConnected() {
                        listener.onAssociationSuccess(device);
                    }

                    @Override
                    public void onConnectionFailed() {
                        SHNLogger.i(logTag, "Connection establishment failed -> association failed");
                        listener.onAssociationFailed(device, SHNResult.SHNErrorAssociationFailed);
                    }
                });
            }
        };
    }

    /**
     * Each call builds a new establisher on the handler given to the constructor; a subclass can
     * override it to supply another.
     */
    protected ConnectionEstablisher createConnection() {
        return new ConnectionEstablisher(handler);
    }

    @Override
    public SHNResult start() {
        return association.start();
    }

    @Override
    public void stop() {
        // The inner procedure is stopped first, then the latest connection if one was ever
        // started, including one that already succeeded.
        association.stop();
        if (connection != null) {
            connection.stop();
        }
    }

    @Override
    public boolean getShouldScan() {
        return association.getShouldScan();
    }

    @Override
    public void deviceDiscovered(SHNDevice device, ScanResult scanResult) {
        association.deviceDiscovered(device, scanResult);
    }

    @Override
    public void scannerTimeout() {
        association.scannerTimeout();
    }

    @Override
    public void setShnAssociationProcedureListener(SHNAssociationProcedureListener listener) {
        // The new listener is wrapped again and handed to the inner procedure, so success still
        // waits for a connection.
        this.listener = createListener(listener);
        association.setShnAssociationProcedureListener(this.listener);
    }
}
