/*
 * Wraps a weight-scale association procedure so that caller requests run on procedureHandler and
 * listener callbacks run on listenerHandler. The wrapper registers itself as the inner procedure's
 * delegate, so each inner callback arrives here and is re-posted as a Runnable to the caller's
 * listener. The SHNAssociationProcedure methods skip both handlers and go straight to
 * baseProcedure on the calling thread. Because each handler runs its posts in order, the listener
 * sees callbacks in the order the inner procedure made them.
 */
package com.philips.pins.calrovia.association;

import android.os.Handler;

import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.datatypes.SHNDataWeight;

import java.util.List;

/**
 * Same thread split as ThreadSafeAssociationProcedure, with measurement confirmation and
 * measurement callbacks added.
 */
public class ThreadSafeWsAssociationProcedure implements WsAssociationProcedure, WsAssociationProcedure.WsListener, SHNAssociationProcedure {
    /**
     * Receives start, stop and the other SHNAssociationProcedure calls; wsProcedure receives the
     * posted caller requests.
     */
    private SHNAssociationProcedure baseProcedure;
    private WsAssociationProcedure wsProcedure;
    /**
     * Written on the caller's thread and read inside Runnables on listenerHandler; it is set
     * before the inner procedure can know this wrapper as its delegate.
     */
    private WsListener wsListener;
    private Handler listenerHandler;
    private Handler procedureHandler;

    public ThreadSafeWsAssociationProcedure(SHNAssociationProcedure baseProcedure, WsAssociationProcedure wsProcedure, Handler listenerHandler, Handler procedureHandler) {
        this.baseProcedure = baseProcedure;
        this.wsProcedure = wsProcedure;
        this.listenerHandler = listenerHandler;
        this.procedureHandler = procedureHandler;
    }

    @Override
    public void setDelegate(AssociationProcedure.Listener listener) {
        // The listener type is checked on the caller's thread, before anything is posted.
        if(!(listener instanceof WsListener)) {
            // Also thrown for null, since instanceof is false for null.
            throw new IllegalArgumentException("Need a listener of type SHNAssociationProcedureCalroViaWSListener");
        }
        // The listener is stored before the posted setDelegate, so early callbacks find it.
        wsListener = (WsListener) listener;
        procedureHandler.post(new Runnable() {
            @Override
            public void run() {
                // This wrapper becomes the inner delegate, so callbacks reach wsListener through
                // listenerHandler.
                wsProcedure.setDelegate(ThreadSafeWsAssociationProcedure.this);
            }
        });
    }

    @Override
    public void confirmMeasurement() {
        // Posted like the other caller calls. The inner procedure ignores it outside
        // WaitingForMeasurementConfirmation.
        procedureHandler.post(new Runnable() {
            @Override
            public void run() {
                wsProcedure.confirmMeasurement();
            }
        });
    }

    /**
     * The inner procedure reports the measurement before it enters
     * WaitingForMeasurementConfirmation, and both go through listenerHandler, so the listener gets
     * the measurement first and the state change second.
     */
    @Override
    public void onMeasurementReceived(final ExtendedWeightData measurement, final SHNDataWeight data) {
        // Measurement arguments are captured and handed over on the listener's thread.
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                wsListener.onMeasurementReceived(measurement, data);
            }
        });
    }

    /**
     * Also carries the non-fatal invalid-name error, after which the inner state stays
     * WaitingForUserSelection and selectUser may be called again.
     */
    @Override
    public void onError(final SHNResult error) {
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                wsListener.onError(error);
            }
        });
    }

    @Override
    public void onUserListReceived(final List<UserListEntry> users) {
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                wsListener.onUserListReceived(users);
            }
        });
    }

    @Override
    public void setBroadcastId(final String hexBroadcastId) {
        // A null id is passed through unchanged, and the inner procedure then keeps the device's
        // own broadcast id.
        procedureHandler.post(new Runnable() {
            @Override
            public void run() {
                wsProcedure.setBroadcastId(hexBroadcastId);
            }
        });
    }

    @Override
    public void selectUser(final int userId, final String userName) {
        procedureHandler.post(new Runnable() {
            @Override
            public void run() {
                wsProcedure.selectUser(userId, userName);
            }
        });
    }

    /**
     * State and hint are captured at call time, so a later change cannot alter what this post
     * delivers.
     */
    @Override
    public void onStateChanged(final AssociationState state, final AssociationHint hint) {
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                wsListener.onStateChanged(state, hint);
            }
        });
    }

    @Override
    public SHNResult start() {
        // Pass-through methods are not posted and run on the calling thread.
        return baseProcedure.start();
    }

    /**
     * Not posted, so it can run before requests still queued on procedureHandler.
     */
    @Override
    public void stop() {
        baseProcedure.stop();
    }

    @Override
    public boolean getShouldScan() {
        return baseProcedure.getShouldScan();
    }

    @Override
    public void deviceDiscovered(SHNDevice shnDevice, ScanResult advertisementData) {
        baseProcedure.deviceDiscovered(shnDevice, advertisementData);
    }

    @Override
    public void scannerTimeout() {
        baseProcedure.scannerTimeout();
    }

    @Override
    public void setShnAssociationProcedureListener(SHNAssociationProcedure.SHNAssociationProcedureListener procedureListener) {
        // Passed to baseProcedure unwrapped, so association results reach this listener without
        // going through listenerHandler.
        baseProcedure.setShnAssociationProcedureListener(procedureListener);
    }
}
