/*
 * Moves association calls between two Android Handler threads. Caller input is posted onto
 * procedureHandler and run on the wrapped AssociationProcedure, while that procedure's listener
 * callbacks are posted onto listenerHandler for the caller's listener. Registering itself as the
 * wrapped procedure's delegate is what routes those callbacks back through here.
 * SHNAssociationProcedure methods are not posted; they call baseProcedure directly on the calling
 * thread.
 */
package com.philips.pins.calrovia.association;

import android.os.Handler;

import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;

import java.util.List;

public class ThreadSafeAssociationProcedure implements AssociationProcedure, AssociationProcedure.Listener, SHNAssociationProcedure {
    /**
     * Receives the lifecycle calls, while procedure receives caller input. Nothing here requires
     * the two to be the same object.
     */
    private SHNAssociationProcedure baseProcedure;
    private AssociationProcedure procedure;
    private Handler listenerHandler;
    private Handler procedureHandler;
    private AssociationProcedure.Listener listener;

    public ThreadSafeAssociationProcedure(SHNAssociationProcedure baseProcedure, AssociationProcedure procedure, Handler listenerHandler, Handler procedureHandler) {
        this.baseProcedure = baseProcedure;
        this.procedure = procedure;
        this.listenerHandler = listenerHandler;
        this.procedureHandler = procedureHandler;
    }

    /****** Extensions for AssociationProcedure *******/
    @Override
    public void setDelegate(final AssociationProcedure.Listener listener) {
        // Stored right away on the caller's thread, before the post, so the callbacks posted later
        // find it set.
        this.listener = listener;
        procedureHandler.post(new Runnable() {
            @Override
            public void run() {
                // Passes this wrapper rather than the caller's listener, so the procedure's
                // callbacks come back through the methods below and are reposted onto
                // listenerHandler.
                procedure.setDelegate(ThreadSafeAssociationProcedure.this);
            }
        });
    }

    @Override
    public void setBroadcastId(final String hexBroadcastId) {
        procedureHandler.post(new Runnable() {
            @Override
            public void run() {
                procedure.setBroadcastId(hexBroadcastId);
            }
        });
    }

    @Override
    public void selectUser(final int userId, final String userName) {
        procedureHandler.post(new Runnable() {
            @Override
            public void run() {
                procedure.selectUser(userId, userName);
            }
        });
    }

    @Override
    public void onStateChanged(final AssociationState state, final AssociationHint hint) {
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on listenerHandler's thread, whichever thread the procedure reported from.
                listener.onStateChanged(state, hint);
            }
        });
    }

    @Override
    public void onUserListReceived(final List<UserListEntry> users) {
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUserListReceived(users);
            }
        });
    }

    @Override
    public void onError(final SHNResult error) {
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }


    /****** Pass through to SHNAssociationProcedure *******/
    @Override
    public SHNResult start() {
        // Runs synchronously on the caller's thread; it is not posted like the input methods.
        return baseProcedure.start();
    }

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
        baseProcedure.setShnAssociationProcedureListener(procedureListener);
    }
}
