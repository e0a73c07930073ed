/*
 * Pairs one CalroVia blood pressure monitor or scale as a state machine over a CalroviaFacade
 * session obtained from a ConnectionManager in start, which must run before any other call. Every
 * step goes through transitionTo, which tells the delegate the new state and its hint and then
 * runs the side effects in enterState: scanning, restarting or stopping the shared timeout timer,
 * connecting, or releasing the session. Caller input is accepted only in the matching waiting
 * state, and session callbacks drive the remaining steps. The outcome goes to the
 * SHNAssociationProcedureListener: a newly created SHNDevice on success, or the stored failure
 * result.
 */
package com.philips.pins.calrovia.association;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.constants.DeviceType;
import com.philips.pins.calrovia.CalroViaDeviceFactory;
import com.philips.pins.calrovia.CalroViaDeviceType;
import com.philips.pins.calrovia.CalroViaDeviceType.DeviceKind;
import com.philips.pins.calrovia.session.ConnectionCallback;
import com.philips.pins.calrovia.session.ConnectionManager;
import com.philips.pins.calrovia.session.CalroviaFacade;
import com.philips.pins.calrovia.session.PairingCallback;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.helper.Timer;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.util.Date;
import java.util.List;

/**
 * Pairs one CalroVia device: WaitingForDelegate, then Searching, then WaitingForBroadCastID, then
 * WaitingForUserList, then WaitingForUserSelection, then WaitingForPairResult, then Done. This
 * class does the scanning itself through the session.
 */
public class LsAssociationProcedure implements AssociationProcedure, SHNAssociationProcedure {
    private final static String TAG = LsAssociationProcedure.class.getSimpleName();

    /**
     * Null until start succeeds; every input method and callback compares against it before
     * acting.
     */
    private AssociationState state;
    private SHNCentral central;
    private SHNAssociationProcedure.SHNAssociationProcedureListener procedureListener;
    private CalroViaDeviceType devicePlugin;
    private AssociationProcedure.Listener delegate;
    /**
     * First supported device reported by the scan. Its password is used when linking a broadcast
     * id, and it is the device that connectToDevice opens.
     */
    private LsDeviceInfo candidateDevice;
    /**
     * One timer shared by the waiting states. enterState restarts it with a per-state duration or
     * stops it, and when it fires the procedure fails with SHNErrorTimeout.
     */
    private Timer timeoutTimer;
    private CalroviaFacade pairingSession;
    private ConnectionManager pairingManager;
    /**
     * Optional user data pushed to the device with syncUser before connecting; the scale wrapper
     * sets it.
     */
    private ScaleUserInfo pairingConfig;
    /**
     * Must be set before entering Failed, because Failed's entry action logs it and reports it.
     * fail() keeps this order.
     */
    private SHNResult failureResult;
    /**
     * Both limits count UTF-8 bytes, not characters.
     */
    private final int defaultMaxUserNameLength = 16;
    private final int armMaxUserNameLength = 12;
    /**
     * Decides what pairDevice scans for, and whether releaseSession ends the association in the
     * terminal states.
     */
    private DeviceType deviceType = DeviceType.SPHYGMOMANOMETER;

    private PairingCallback scanCallback = new PairingCallback() {
        @Override
        public void onDeviceFound(LsDeviceInfo info) {
            // Only the first supported device is taken. Later reports are ignored because
            // candidateDevice stays set.
            if (candidateDevice == null) {
                DeviceKind deviceKind = devicePlugin.getDeviceKind();
                if (isSupportedDevice(deviceKind, info.getModelNumber())) {
                    candidateDevice = info;
                    transitionTo(AssociationState.WaitingForBroadCastID);
                }
            }
        }
    };

    /**
     * Does no work here; start creates the session and the timer that the other methods rely on.
     */
    public LsAssociationProcedure(CalroViaDeviceType devicePlugin, SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        this.central = central;
        this.devicePlugin = devicePlugin;
        this.procedureListener = listener;
    }

    /**
     * The scale wrapper sets FAT_SCALE here, which also keeps the session alive after Done so the
     * wrapper can reuse it.
     */
    void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /***** Implementation of AssociationProcedure *****/

    @Override
    public void setDelegate(AssociationProcedure.Listener listener) {
        // Accepted only once, right after start. Entering Searching starts the session scan with a
        // 25 s limit.
        if (state == AssociationState.WaitingForDelegate) {
            delegate = listener;
            transitionTo(AssociationState.Searching);
        } else {
            SHNLogger.e(TAG, "Tried to set association procedure delegate while in inconsistent state!");
        }
    }

    @Override
    public void setBroadcastId(String hexBroadcastId) {
        if (state == AssociationState.WaitingForBroadCastID) {
            // A null id keeps the device's own broadcast id. A non-null id is linked together with
            // the candidate's password, and a rejection fails the whole procedure.
            if (hexBroadcastId != null) {
                if (!pairingSession.linkDeviceAccount(hexBroadcastId, candidateDevice.getPassword(), null)) {
                    failInvalidParameter();
                    SHNLogger.e(TAG, "Invalid broadcast id supplied! ");
                    return;
                } else {
                    SHNLogger.e(TAG, "BroadCast id set to: " + hexBroadcastId.toString());
                }
            } else {
                SHNLogger.e(TAG, "Using device broadcast id");
            }
            // Entering WaitingForUserList syncs the user configuration and connects to the
            // candidate device.
            transitionTo(AssociationState.WaitingForUserList);
        } else {
            SHNLogger.e(TAG, "Custom broadcast id not set. Wrong state " + state.toString());
        }
    }

    @Override
    public void selectUser(int userId, String userName) {
        if (state == AssociationState.WaitingForUserSelection) {
            // An invalid name is only reported through onError and the state is kept, so the
            // caller can retry with another name. A setUserInfo rejection fails the procedure
            // instead.
            if (!isValidUserName(userName, devicePlugin.getDeviceKind())) {
                delegate.onError(SHNResult.SHNErrorInvalidParameter);
                return;
            }

            if (!pairingSession.setUserInfo(userId, userName)) {
                failInvalidParameter();
                SHNLogger.e(TAG, "Invalid user data supplied! ");
                return;
            }

            // No timer runs from here on; the outcome arrives through onPairSuccess or
            // onPairFailed.
            transitionTo(AssociationState.WaitingForPairResult);
        } else {
            SHNLogger.e(TAG, "User not selected. Wrong state " + state.toString());
        }
    }

    /***** Implementation of SHNAssociationProcedure *****/

    @Override
    public boolean getShouldScan() {
        // Central must not scan; Searching scans through the CalroVia session.
        return false;
    }

    @Override
    public SHNResult start() {
        // If beginAssociation returns null, state stays null, OperationFailed is returned, and a
        // later stop() does nothing.
        SHNResult result = SHNResult.SHNErrorOperationFailed;

        pairingManager = CalroViaDeviceFactory.createMeasurementManager(central);
        pairingSession = pairingManager.beginAssociation();
        if (pairingSession != null) {
            // This 2 s limit applies only to WaitingForDelegate; later states restart the timer
            // with their own durations.
            final int pairingSessionTimeoutMillis = 2 * 1000;
            timeoutTimer = Timer.createTimer(new Runnable() {
                @Override
                public void run() {
                    onTimeout();
                }
            }, pairingSessionTimeoutMillis);

            // First transition, starting from a null state: stopSearching ignores it, no delegate
            // is told yet, and enterState starts the 2 s timer.
            transitionTo(AssociationState.WaitingForDelegate);
            result = SHNResult.SHNOk;
        }
        return result;
    }

    @Override
    public void stop() {
        if (state != null) {
            // Done and Failed have already released the session. A repeat stop in Canceled is
            // dropped by the equality check in transitionTo.
            if (state != AssociationState.Done && state != AssociationState.Failed) {
                switch(state) {
                    case WaitingForUserList:
                    case WaitingForUserSelection:
                    // Only from WaitingForUserList onward has connectToDevice been called, so only
                    // these states shut the session down. Searching and WaitingForBroadCastID just
                    // move to Canceled.
                    case WaitingForPairResult: {
                        pairingSession.shutdown();
                        break;
                    }
                }
                transitionTo(AssociationState.Canceled);
            }
        }
    }

    @Override
    public void deviceDiscovered(SHNDevice device, ScanResult advertisementData) {
    }

    @Override
    public void scannerTimeout() {
        // nothing to do
    }

    @Override
    public void setShnAssociationProcedureListener(SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        procedureListener = listener;
    }

    /***** Internal implementation *****/

    LsDeviceInfo getPairedDeviceInfo() {
        return pairedDeviceInfo;
    }

    /**
     * With FAT_SCALE, releaseSession leaves this set after Done, so the wrapper can listen for
     * measurements on the same session.
     */
    CalroviaFacade getSession() {
        return pairingSession;
    }

    void setPairingConfig(ScaleUserInfo pairingConfig) {
        this.pairingConfig = pairingConfig;
    }

    /**
     * FAT_SCALE and SPHYGMOMANOMETER accept any model. The wrist and arm kinds require the model
     * number to contain their model string, and any other kind is rejected.
     */
    private boolean isSupportedDevice(DeviceKind deviceKind, String name) {
        boolean isSupported = false;

        switch(deviceKind) {
            case FAT_SCALE:
            case SPHYGMOMANOMETER:
                isSupported = true;
                break;
            case SPHYGMOMANOMETER_WRIST:
                isSupported = name.contains("DL8765");
                break;
            case SPHYGMOMANOMETER_ARM:
                isSupported = name.contains("DL8760");
                break;
        }
        return isSupported;
    }

    /* Only the blood pressure session is released here; for weight scales the owning procedure releases it. */
    private void releaseSession() {
        if (deviceType == DeviceType.SPHYGMOMANOMETER) {
            pairingSession = null;
            pairingManager.endAssociation();
        }
    }

    /**
     * Returns false at the first ISO control character, such as a tab or newline; otherwise true,
     * including for an empty name.
     */
    private static boolean hasNoControlChars(String userName) {
        boolean result = false;
        for (char character : userName.toCharArray()) {
            if (Character.isISOControl(character)) {
                return result;
            }
        }
        return true;
    }

    /**
     * Limits the name to 12 UTF-8 bytes for arm monitors and 16 for others. For example, seven "é"
     * characters encode to 14 bytes, so they pass the 16 limit but fail the 12 limit. Empty names
     * are rejected.
     */
    private boolean isValidUserName(String userName, DeviceKind deviceKind) {
        int limit;
        switch (deviceKind) {
            case SPHYGMOMANOMETER_ARM:
                limit = armMaxUserNameLength;
                break;
            default:
                limit = defaultMaxUserNameLength;
                break;
        }

        int nameAsBytesLength = 0;
        try {
            // If encoding throws, the length stays 0 and the name is rejected.
            nameAsBytesLength = userName.getBytes("UTF-8").length;
        } catch (Exception e) {
            // ignore
        }
        return userName != null && userName.length() > 0 &&
                nameAsBytesLength > 0 &&
                nameAsBytesLength <= limit &&
                hasNoControlChars(userName);
    }

    /**
     * Runs from the timer in whichever state last restarted it: WaitingForDelegate, Searching or
     * WaitingForBroadCastID.
     */
    private void onTimeout() {
        SHNLogger.e(TAG, "Association timed out while in state: " + state.toString());
        fail(SHNResult.SHNErrorTimeout);
    }

    private void transitionTo(AssociationState newState) {
        // A transition to the current state is ignored, so repeated callbacks do not run the entry
        // actions twice.
        if (state != newState) {
            SHNLogger.i(TAG, "Switching from state " + state + " to state " + newState.toString());
            // Must see the old state, so it runs before state is overwritten.
            stopSearching(state);
            state = newState;
            if (delegate != null) {
                // The delegate hears the new state before enterState runs. For example, it gets
                // Failed before procedureListener.onAssociationFailed is called.
                delegate.onStateChanged(newState, hintForState(newState));
            }
            enterState(newState);
        }
    }

    /**
     * Only states that wait for caller action get a hint; all others get None.
     */
    private AssociationHint hintForState(AssociationState state) {
        AssociationHint associationHint;
        switch (state) {
            case WaitingForDelegate: {
                associationHint = AssociationHint.SetDelegate;
                break;
            }
            case Searching: {
                associationHint = AssociationHint.PutDeviceIntoPairingMode;
                break;
            }
            case WaitingForBroadCastID: {
                associationHint = AssociationHint.ProvideCustomBroadCastId;
                break;
            }
            case WaitingForUserSelection: {
                associationHint = AssociationHint.SelectUser;
                break;
            }
            default: {
                associationHint = AssociationHint.None;
            }
        }
        return associationHint;
    }

    private void stopSearching(AssociationState oldState) {
        if (oldState == AssociationState.Searching) {
            pairingSession.setPairingCallback(scanCallback);
        }
    }

    /**
     * Only this class's own states have cases. WaitingForInitialMeasurement and
     * WaitingForMeasurementConfirmation belong to the scale wrapper and reach the default branch,
     * which throws.
     */
    private void enterState(AssociationState newState) {
        switch (newState) {
            case WaitingForDelegate: {
                timeoutTimer.restart();
                break;
            }
            case Searching: {
                startSearching();
                // The device must be found within 25 s. Once found, the caller has 20 s to supply
                // the broadcast id.
                final int longSearchTimeoutMillis = 25 * 1000;
                timeoutTimer.restart(longSearchTimeoutMillis);
                break;
            }
            case WaitingForBroadCastID: {
                final int shortSearchTimeoutMillis = 20 * 1000;
                timeoutTimer.restart(shortSearchTimeoutMillis);
                break;
            }
            case WaitingForUserSelection: {
                break;
            }
            case WaitingForUserList: {
                startPairing();
                // Stopped because the user list, the user selection and the pair result have no
                // time limit.
                timeoutTimer.stop();
                break;
            }
            case WaitingForPairResult: {
                break;
            }
            case Failed: {
                // The session is released before the listener is told, so the listener never sees
                // a held association.
                releaseSession();
                timeoutTimer.stop();
                SHNLogger.e(TAG, "Error pairing with device " + failureResult.toString());
                if (procedureListener != null) {
                    procedureListener.onAssociationFailed(null, failureResult);
                }
                break;
            }
            case Done: {
                releaseSession();
                timeoutTimer.stop();
                break;
            }
            case Canceled: {
                releaseSession();
                timeoutTimer.stop();
                break;
            }
            default: {
                String message = "No action for the state " + newState.toString();
                throw new IllegalStateException(message);
            }
        }
    }

    private void startSearching() {
        pairingSession.pairDevice(deviceType, scanCallback);
    }

    private void failInvalidParameter() {
        fail(SHNResult.SHNErrorInvalidParameter);
    }

    private LsDeviceInfo pairedDeviceInfo;
    /**
     * The user configuration is pushed with syncUser before connecting.
     */
    private void startPairing() {
        if (pairingConfig != null) {
            pairingSession.syncUser(pairingConfig);
        }

        if (!pairingSession.connectToDevice(candidateDevice, new ConnectionCallback() {
            @Override
            public void onUserListReceived(List<UserListEntry> userList) {
                if (state == AssociationState.WaitingForUserList) {
                    // The list is forwarded before the state changes, so the caller already holds
                    // it when the SelectUser hint arrives.
                    delegate.onUserListReceived(userList);
                    transitionTo(AssociationState.WaitingForUserSelection);
                } else {
                    SHNLogger.e(TAG, "User list received, but state is: " + state.toString());
                }
            }

            @Override
            public void onPairSuccess(LsDeviceInfo lsDeviceInfo, Date measurementStart) {
                if (state == AssociationState.WaitingForPairResult) {
                    // Done is entered first, stopping the timer and releasing a blood pressure
                    // session. pairedDeviceInfo is then set before the listener is told, because
                    // the scale wrapper reads it inside onAssociationSuccess.
                    transitionTo(AssociationState.Done);
                    pairedDeviceInfo = lsDeviceInfo;
                    // getSHNDeviceDefinition must return a CalroViaDeviceFactory here, or the cast
                    // throws.
                    CalroViaDeviceFactory factory = (CalroViaDeviceFactory) devicePlugin.getSHNDeviceDefinition();
                    SHNDevice pairedDevice = factory.createDevice(central, devicePlugin, lsDeviceInfo, measurementStart);
                    if (procedureListener != null) {
                        procedureListener.onAssociationSuccess(pairedDevice);
                    }
                    SHNLogger.i(TAG, "Successfully paired with device: " + lsDeviceInfo.toString());
                } else {
                    SHNLogger.e(TAG, "Pair results are received, but state is: " + state.toString());
                }
            }

            @Override
            public void onPairFailed() {
                // Fails without checking the current state.
                fail(SHNResult.SHNErrorAssociationFailed);
            }
        })) {
            // If connectToDevice returns false, the procedure fails at once, inside the
            // WaitingForUserList entry action.
            fail(SHNResult.SHNErrorAssociationFailed);
        }
    }

    /**
     * Stores the result first, because the entry action for Failed reads failureResult.
     */
    private void fail(SHNResult result) {
        failureResult = result;
        transitionTo(AssociationState.Failed);
    }
}
