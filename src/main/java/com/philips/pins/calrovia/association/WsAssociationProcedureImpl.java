/*
 * Pairs a weight scale in two phases. An inner LsAssociationProcedure, set to FAT_SCALE, handles
 * search, broadcast id, user list and pairing; this class then waits for a fresh weight reading
 * that the caller must confirm. It is the inner procedure's SHNAssociationProcedureListener, so
 * inner success starts the measurement phase and inner failure fails this procedure, while
 * internalListener mirrors the inner states to the WsListener. Caller input before the measurement
 * phase is forwarded to the inner procedure, and the final SHNDevice or failure result goes to
 * shinelibListener.
 */
package com.philips.pins.calrovia.association;

import com.calrovia.ble.constants.DeviceType;
import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.calrovia.CalroViaDeviceType;
import com.philips.pins.calrovia.CalroViaUserConverter;
import com.philips.pins.calrovia.session.ConnectionManager;
import com.philips.pins.calrovia.session.CalroviaFacade;
import com.philips.pins.calrovia.session.MeasurementCallback;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.datatypes.SHNDataBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataBodyComposition;
import com.philips.pins.shinelib.datatypes.SHNDataWeight;
import com.philips.pins.shinelib.helper.Timer;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.util.Date;
import java.util.List;

public class WsAssociationProcedureImpl implements WsAssociationProcedure, SHNAssociationProcedure, SHNAssociationProcedure.SHNAssociationProcedureListener {
    private final static String TAG = WsAssociationProcedureImpl.class.getSimpleName();

    /**
     * Set directly in start, then mirrored from the inner procedure through internalListener
     * during pairing, then driven by transitionTo in the measurement phase.
     */
    private AssociationState state;
    private AssociationHint hint;
    private SHNDevice pairedDevice;
    private SHNResult failureResult;
    /**
     * Set on entering WaitingForInitialMeasurement. Readings not stamped after it are skipped.
     */
    private Date associationStart;
    /**
     * Null until WaitingForMeasurementConfirmation creates it. Failed and Canceled check for null;
     * Done is reached only from that state, so the timer exists there.
     */
    private Timer timeoutTimer;
    private LsAssociationProcedure calroViaProcedure;
    private CalroviaFacade measurementSession;
    private ConnectionManager measurementManager;

    private WsListener wsListener;
    private AssociationProcedure.Listener internalListener = new Listener() {
        @Override
        public void onUserListReceived(List<UserListEntry> users) {
            wsListener.onUserListReceived(users);
        }

        @Override
        public void onError(SHNResult error) {
            wsListener.onError(error);
        }

        @Override
        public void onStateChanged(AssociationState state, AssociationHint hint) {
            // Inner Done and Failed are not mirrored, because they are followed by
            // onAssociationSuccess or onAssociationFailed, which make this class's own
            // transitions.
            if (state != AssociationState.Done && state != AssociationState.Failed) {
                WsAssociationProcedureImpl.this.state = state;
                WsAssociationProcedureImpl.this.hint = hint;
                wsListener.onStateChanged(state, hint);
            }
            if (state == AssociationState.Canceled) {
                // An inner cancel has just been stored as this class's state. The scale session is
                // released here because the inner releaseSession skips it for FAT_SCALE.
                releaseSession();
            }
        }
    };

    private SHNCentral central;
    private SHNAssociationProcedure.SHNAssociationProcedureListener shinelibListener;
    private MeasurementCallback measurementListener = new MeasurementCallback() {
        @Override
        public void onWeightMeasurement(ExtendedWeightData measurement, SHNDataBodyComposition bodyComposition, Date timestamp) {
            // Without body composition the data is null, and the reading is dropped even in the
            // right state.
            SHNDataWeight data = bodyComposition == null ? null : new SHNDataWeight(bodyComposition.getWeight());
            if (state == AssociationState.WaitingForInitialMeasurement) {
                // A reading stamped at or before associationStart is logged and the state stays
                // WaitingForInitialMeasurement.
                if (timestamp.after(associationStart)){
                    if (data != null) {
                        wsListener.onMeasurementReceived(measurement, data);
                        transitionTo(AssociationState.WaitingForMeasurementConfirmation);
                    }
                } else {
                    SHNLogger.e(TAG, "Measurement received with older timestamp: " + timestamp.toString());
                }
            } else {
                SHNLogger.e(TAG, "Measurement received, but state is: " + state.toString());
            }
        }

        @Override
        public void onBloodPressureMeasurement(SHNDataBloodPressure bp, Date timestamp) {
            // Throws instead of ignoring the reading, because this procedure expects only scale
            // data from the session.
            throw new IllegalStateException("Blood pressure measurement received during WS association procedure");
        }

        @Override
        public void onFinished(SHNResult result) {
            SHNLogger.e(TAG, "onDataReceiverFinished with result: " + result.name());
            // A non-OK finish fails the procedure. An OK finish while still waiting for the first
            // reading means no usable reading came, so it fails with SHNErrorResponseIncomplete.
            // In later states an OK finish changes nothing.
            if (result != SHNResult.SHNOk) {
                fail(result);
            } else if (state == AssociationState.WaitingForInitialMeasurement) {
                fail(SHNResult.SHNErrorResponseIncomplete);
            }
        }

    };

    public WsAssociationProcedureImpl(CalroViaDeviceType devicePlugin, SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        // Passes this object as the inner procedure's listener, so the pairing outcome arrives at
        // onAssociationSuccess or onAssociationFailed. The caller's listener is kept in
        // shinelibListener.
        LsAssociationProcedure calroViaProcedure = new LsAssociationProcedure(devicePlugin, central, this);
        setup(central, listener, calroViaProcedure);
    }

    private void setup(SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener, LsAssociationProcedure calroViaProcedure) {
        this.central = central;
        this.shinelibListener = listener;
        this.calroViaProcedure = calroViaProcedure;
    }

    @Override
    public void setDelegate(AssociationProcedure.Listener listener) {
        // Accepted only in WaitingForDelegate. The listener must be a WsListener or the cast
        // throws. The inner procedure gets internalListener so that its events are filtered first.
        if (state == AssociationState.WaitingForDelegate) {
            wsListener = (WsListener) listener;
            calroViaProcedure.setDelegate(internalListener);
        }
    }

    @Override
    public void confirmMeasurement() {
        // Ignored in any other state. Done stops the timer, releases the session and reports
        // pairedDevice.
        if (state == AssociationState.WaitingForMeasurementConfirmation) {
            transitionTo(AssociationState.Done);
        }
    }

    @Override
    public void setBroadcastId(String hexBroadcastId) {
        calroViaProcedure.setBroadcastId(hexBroadcastId);
    }

    @Override
    public void selectUser(int userId, String userName) {
        calroViaProcedure.selectUser(userId, userName);
    }

    /***** Implementation of SHNAssociationProcedure. *****/

    @Override
    public boolean getShouldScan() {
        return false;
    }

    @Override
    public SHNResult start() {
        SHNResult result;
        // The central's user configuration is converted first. A conversion error is returned
        // as-is, with state Failed and no device contact.
        CalroViaUserConverter.ConversionResult userInfo = createUserInfo();
        if (userInfo.getResult() == SHNResult.SHNOk) {
            measurementManager = ConnectionManager.getInstance();
            // Set directly, without transitionTo, because no listener is known yet to notify.
            state = AssociationState.WaitingForDelegate;
            // The inner procedure pushes this data with syncUser before connecting.
            calroViaProcedure.setPairingConfig(userInfo.getUserInfo());
            // FAT_SCALE makes the inner procedure keep its session after Done, so that
            // startSession can reuse it.
            calroViaProcedure.setDeviceType(DeviceType.FAT_SCALE);
            result = calroViaProcedure.start();
            if (result != SHNResult.SHNOk) {
                state = AssociationState.Failed;
            }
        } else {
            state = AssociationState.Failed;
            result = userInfo.getResult();
        }
        return result;
    }

    @Override
    public void stop() {
        if (state != null) {
            // Pairing-phase states are cancelled through the inner stop, whose Canceled state
            // comes back through internalListener. Measurement-phase states cancel here directly.
            // Terminal states are left as they are.
            switch (state) {
                case Canceled:
                case Done:
                case Failed: {
                    break;
                }
                case Searching:
                case WaitingForUserList:
                case WaitingForUserSelection:
                case WaitingForPairResult:
                case WaitingForBroadCastID:
                case WaitingForDelegate: {
                    calroViaProcedure.stop();
                    break;
                }
                case WaitingForInitialMeasurement:
                case WaitingForMeasurementConfirmation: {
                    transitionTo(AssociationState.Canceled);
                    break;
                }
            }
        }
    }

    @Override
    public void deviceDiscovered(SHNDevice shnDevice, ScanResult scanResult) {
        // nothing to do
    }

    @Override
    public void scannerTimeout() {
        // nothing to do
    }

    @Override
    public void setShnAssociationProcedureListener(SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        this.shinelibListener = listener;
    }

    /***** Implementation of SHNAssociationProcedureListener. *****/
    @Override
    public void onStopScanRequest() {
        // nothing to do
    }

    @Override
    public void onAssociationSuccess(SHNDevice shnDevice) {
        this.pairedDevice = shnDevice;
        // pairedDevice is kept until Done reports it to shinelibListener.
        transitionTo(AssociationState.WaitingForInitialMeasurement);
    }

    @Override
    public void onAssociationFailed(SHNDevice shnDevice, SHNResult shnResult) {
        fail(shnResult);
    }


    /***** Internal implementation *****/

    private void transitionTo(AssociationState newState) {
        if (state != newState) {
            AssociationState oldState = state;
            // The state is updated before the entry actions run, so callbacks fired from inside
            // enterState already see the new state.
            state = newState;
            // Leaving WaitingForInitialMeasurement unregisters the measurement callback, so no
            // further readings arrive.
            stopListening(oldState);
            enterState(newState);
            hint = hintForState(newState);
            // The caller is told after the entry actions have run, unlike in the inner procedure,
            // which notifies first.
            wsListener.onStateChanged(newState, hint);
        }
    }

    private AssociationHint hintForState(AssociationState state) {
        AssociationHint associationHint;
        switch (state) {
            case WaitingForInitialMeasurement: {
                associationHint = AssociationHint.TakeInitialMeasurement;
                break;
            }
            case WaitingForMeasurementConfirmation: {
                associationHint = AssociationHint.ConfirmMeasurement;
                break;
            }
            default: {
                associationHint = AssociationHint.None;
            }
        }
        return associationHint;
    }

    private void stopListening(AssociationState oldState) {
        if (oldState == AssociationState.WaitingForInitialMeasurement) {
            measurementSession.setMeasurementCallback(null);
        }
    }

    private void enterState(AssociationState newState) {
        switch (newState) {
            case Done: {
                timeoutTimer.stop();
                // The session is released before success is reported.
                releaseSession();
                if (shinelibListener != null) {
                    shinelibListener.onAssociationSuccess(pairedDevice);
                }
                break;
            }
            case Failed: {
                if (timeoutTimer != null) {
                    timeoutTimer.stop();
                }
                releaseSession();
                SHNLogger.e(TAG, "Error associating with device " + failureResult.toString());
                if (shinelibListener != null) {
                    shinelibListener.onAssociationFailed(null, failureResult);
                }
                break;
            }
            case Canceled: {
                if (timeoutTimer != null) {
                    timeoutTimer.stop();
                }
                releaseSession();
                break;
            }
            case WaitingForInitialMeasurement: {
                // The timestamp is taken before listening starts, so every reading delivered by
                // startSession is compared against it. No timer runs while waiting for this
                // reading.
                associationStart = new Date();
                calroViaProcedure.setDelegate(null);
                startSession();
                break;
            }
            case WaitingForMeasurementConfirmation: {
                // The caller has 60 s to confirm the reading, or the procedure fails with
                // SHNErrorTimeout.
                final int measurementConfirmationTimeout = 60 * 1000;
                timeoutTimer = Timer.createTimer(new Runnable() {
                    @Override
                    public void run() {
                        onTimeout();
                    }
                }, measurementConfirmationTimeout);
                timeoutTimer.restart();
                break;
            }
            default: {
                // Every state passed to transitionTo in this class has a case, so its own calls do
                // not reach this branch. The assert acts only when assertions are enabled.
                assert(false);
            }
        }
    }

    private void fail(SHNResult result) {
        assert (result != SHNResult.SHNOk);
        failureResult = result;
        transitionTo(AssociationState.Failed);
    }

    private void onTimeout() {
        SHNLogger.e(TAG, "Association timed out while in state: " + state.toString());
        fail(SHNResult.SHNErrorTimeout);
    }

    private void startSession() {
        // Reuses the inner procedure's session, which FAT_SCALE keeps alive, together with the
        // device info stored in the inner onPairSuccess.
        measurementSession = calroViaProcedure.getSession();
        measurementSession.listenForMeasurements(calroViaProcedure.getPairedDeviceInfo(), measurementListener);
    }

    private void releaseSession() {
        // measurementManager comes from start. This release also runs when the inner procedure is
        // cancelled.
        measurementSession = null;
        measurementManager.endAssociation();
    }

    private CalroViaUserConverter.ConversionResult createUserInfo() {
        // Converts the central's user configuration into scale user info. The result carries both
        // a status and the converted info.
        return CalroViaUserConverter.toUserInfo(central.getUserConfiguration());
    }
}
