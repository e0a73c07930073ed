package com.philips.pins.calrovia.session;

import android.content.Context;
import android.os.Handler;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.constants.ScanMode;

/**
 * This class mediates access to the {@link CalroviaFacade}, it has the following roles:
 *
 * <ul>
 * <li>it limits access to the operations allowed in each of the following states: scanning-allowed, receiving data and associating.</li>
 * <li>it uses a single {@link ScanController} to receive data from the devices.</li>
 * <li>it ensures that the CalroVia SDK is initialized only once.</li>
 * <li>it checks that the context and handlers have been supplied.</li>
 * </ul>
 */
public class ConnectionManager {

    private static ConnectionManager instance;
    private ConnectionState state;
    private AssociationController associationController;
    private CalroviaFacade facade;
    private ScanController scanner;
    private Context context;
    private Handler callbackHandler;
    private Handler listenerHandler;
    private CalroviaSdkProxy sdkProxy;

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    private ConnectionManager() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setHandlers(Handler callbackHandler, Handler listenerHandler) {
        this.callbackHandler = callbackHandler;
        this.listenerHandler = listenerHandler;
    }

    /**
     * This throws until the context and both handlers have been set. The SDK proxy is set up only
     * on the first successful call, and that first call also moves the state from null to
     * ScanningAllowed.
     */
    private void ensureInitialized() {
        if (context == null || callbackHandler == null || listenerHandler == null) {
            throw new IllegalStateException("Context or handlers missing. Can not perform operation;");
        }
        if (sdkProxy == null) {
            sdkProxy = CalroviaSdkProxy.getInstance();
            sdkProxy.setHandlers(callbackHandler, listenerHandler);
            sdkProxy.initialize(context);
            associationController = ControllerFactory.createAssociationController(sdkProxy);
            scanner = ControllerFactory.createScanController(sdkProxy, new ScanController.ScanCompletedListener() {
                @Override
                public void onScanCompleted() {
                    // Scan completion releases only ReceivingData; while Associating, the state is
                    // left for endAssociation to settle.
                    if (state == ConnectionState.ReceivingData) {
                        setState(ConnectionState.ScanningAllowed);
                    }
                }
            });
            setState(ConnectionState.ScanningAllowed);
        }
    }

    /**
     * This returns null unless scanning is allowed, so callers must check the result before using
     * the facade.
     */
    public CalroviaFacade beginAssociation() {
        assert facade == null;
        ensureInitialized();
        CalroviaFacade result = null;
        if(state == ConnectionState.ScanningAllowed) {
            setState(ConnectionState.Associating);
            facade = ControllerFactory.createFacade(sdkProxy, scanner);
            result = facade;
        }
        return result;
    }

    public void endAssociation() {
        assert facade != null;
        facade = null;

        // Afterwards the state follows the scanner, so data reception that continued during
        // association is not cut off.
        if (scanner.isReceivingData()) {
            setState(ConnectionState.ReceivingData);
        } else {
            setState(ConnectionState.ScanningAllowed);
        }
    }

    public void startPairing(final com.calrovia.ble.constants.DeviceType device, final PairingCallback callback) {
        ensureInitialized();
        associationController.startPairing(device, ScanMode.NORMAL, callback);
    }

    public void setPairingListener(PairingCallback callback) {
        assert sdkProxy != null;
        associationController.setPairingCallback(callback);
    }

    public boolean connectDevice(LsDeviceInfo deviceInfo, MeasurementCallback callback) {
        ensureInitialized();
        // This refuses with false in any state other than ScanningAllowed;
        // LogSynchronizationCapability reports that as a procedure already in progress.
        if(state == ConnectionState.ScanningAllowed) {
            setState(ConnectionState.ReceivingData);
            return scanner.listen(deviceInfo, callback);
        }

        return false;
    }

    public boolean syncUserInfo(ScaleUserInfo userInfo) {
        ensureInitialized();
        return sdkProxy.sendUserInfo(userInfo);
    }

    /**
     * Exit and enter actions run only on a real change. Leaving ScanningAllowed disables
     * association, and entering it enables association again.
     */
    private void setState(ConnectionState state) {
        if (this.state != state) {
            exitState(this.state);
            enterState(state);
        }
    }

    private void exitState(ConnectionState oldState) {
        // The state is null before the first initialization, so there is nothing to exit.
        if (oldState != null) {
            switch (oldState) {
                case ScanningAllowed:
                    associationController.setEnabled(false);
                    break;
            }
        }
    }

    private void enterState(ConnectionState newState) {
        this.state = newState;
        if (newState == ConnectionState.ScanningAllowed) {
            associationController.setEnabled(true);
        }
    }

    /**
     * Can be one of the following states:
     * - ScanningAllowed: association or receiving data may start; the association controller is enabled.
     * - ReceivingData: data is being received; returns to ScanningAllowed when the scanner reports completion.
     * - Associating: a facade has been handed out; ends with endAssociation().
     */
    private enum ConnectionState {
        ScanningAllowed,
        ReceivingData,
        Associating,
    }
}
