package com.philips.pins.copper;

import android.os.Handler;

import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.c_2;
import com.philips.pins.shinelib.utility.ConnectionEstablisher;
import com.philips.pins.shinelib.utility.SHNLogger;

/**
 * Wraps the association so that a found device is reported only after a connection to it has been
 * set up.
 */
public class CopperAssociation implements c_2 {

    private final static String logTag = CopperAssociation.class.getSimpleName();

    private com.philips.pins.shinelib.a.a_2 association;
    private ConnectionEstablisher connection;

    private c_2.a_2 listener;
    private Handler handler;

    public CopperAssociation(final Handler handler, final c_2.a_2 listener) {
        this.handler = handler;
        // The wrapped listener must exist before the association is built, because the association
        // is given it.
        this.listener = createListener(listener);
        association = createAssociation(this.listener);
    }

    protected com.philips.pins.shinelib.a.a_2 createAssociation(final c_2.a_2 listener) {
        return new com.philips.pins.shinelib.a.a_2(listener) {
            @Override
            protected com.philips.pins.shinelib.d.e_2 a(final Runnable r) {
                // Bond timeout of 10 * 1000 = 10000, wrapped around the given runnable.
                final com.philips.pins.shinelib.d.e_2 bondTimeoutManager = com.philips.pins.shinelib.d.e_2.a(r, 10 * 1000L);
                return bondTimeoutManager;
            }

            @Override
            protected boolean a(int version) {
                // Only version 1 is accepted.
                return version == 1;
            }
        };
    }

    protected c_2.a_2 createListener(final c_2.a_2 listener) {
        if (listener == null) {
            // A null listener stays null instead of being wrapped.
            return null;
        }

        return new c_2.a_2() {
            @Override
            public void e() {
                listener.e();
            }

            @Override
            public void a(final SHNDevice device, final SHNResult errorCode) {
                listener.a(device, errorCode);
            }

            @Override
            public void a(final SHNDevice device) {
                SHNLogger.i(logTag, "Nearest device found; trying to establish a connection");
                // A new connection replaces any earlier one, so b() tears down only the latest.
                connection = createConnection();

                connection.connect(device, new ConnectionEstablisher.Callback() {
                    @Override
                    public void onConnected() {
                        listener.a(device);
                    }

                    @Override
                    public void onConnectionFailed() {
                        SHNLogger.i(logTag, "Connection establishment failed -> association failed");
                        // A failed connection is reported as SHNErrorAssociationFailed instead of
                        // a found device.
                        listener.a(device, SHNResult.SHNErrorAssociationFailed);
                    }
                });
            }
        };
    }

    protected ConnectionEstablisher createConnection() {
        return new ConnectionEstablisher(handler);
    }

    @Override
    public SHNResult a() {
        return association.a();
    }

    @Override
    public void b() {
        association.b();
        // No connection exists until a nearest device has been found.
        if (connection != null) {
            connection.stop();
        }
    }

    @Override
    public boolean c() {
        return association.c();
    }

    @Override
    public void a(SHNDevice device, ScanResult scanResult) {
        association.a(device, scanResult);
    }

    @Override
    public void d() {
        association.d();
    }

    @Override
    public void a(c_2.a_2 listener) {
        // The new listener is wrapped the same way before the association gets it.
        this.listener = createListener(listener);
        association.a(this.listener);
    }
}
