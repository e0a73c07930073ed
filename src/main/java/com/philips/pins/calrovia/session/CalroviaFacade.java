/*
 * Gives an association session a narrow view of the SDK. Pairing goes through an association
 * controller, connecting goes through a connection controller, and measurement listening goes
 * through the ScanController passed in. Account linking, user naming, user sync and shutdown pass
 * straight to the SDK. Pairing enables the association controller and connecting disables it, so
 * the two uses exclude each other.
 */
package com.philips.pins.calrovia.session;

import com.calrovia.ble.BleDeviceManager;
import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.constants.ScanMode;

import java.util.List;

public class CalroviaFacade {

    private BleDeviceManager sdk;
    private ScanController scanner;
    private ConnectionController connection;
    private AssociationController association;

    public CalroviaFacade(BleDeviceManager sdk, ScanController scanner) {
        // This is checked only when assertions are enabled; both controllers below are built on
        // this SDK instance.
        assert sdk != null;

        this.sdk = sdk;
        this.scanner = scanner;
        association = ControllerFactory.createAssociationController(this.sdk);
        connection = ControllerFactory.createConnectionController(this.sdk);
    }

    public void pairDevice(com.calrovia.ble.constants.DeviceType device, PairingCallback callback) {
        association.setEnabled(true);
        association.startPairing(device, ScanMode.PAIR, callback);
    }

    public void setPairingCallback(PairingCallback callback) {
        association.setPairingCallback(callback);
    }

    public boolean linkDeviceAccount(String deviceId, String key, List<com.calrovia.ble.constants.DeviceType> deviceList) {
        return sdk.linkDeviceAccount(deviceId, key, deviceList);
    }
    public boolean connectToDevice(LsDeviceInfo deviceInfo, ConnectionCallback callback) {
        // Association is switched off before the connection attempt, whatever its outcome.
        association.setEnabled(false);
        return connection.connect(deviceInfo, callback);
    }
    public boolean setUserInfo(int appUid, String sdkUserName) {
        return sdk.setUserName(appUid, sdkUserName);
    }
    public void listenForMeasurements(LsDeviceInfo deviceInfo, MeasurementCallback callback) {
        // Listening uses the scanner that ConnectionManager passes in when it builds the facade,
        // not one owned by the facade.
        scanner.listen(deviceInfo, callback);
    }
    public void setMeasurementCallback(MeasurementCallback callback) {
        scanner.setMeasurementCallback(callback);
    }

    public boolean syncUser(ScaleUserInfo calroViaUserInfo) {
        return sdk.sendUserInfo(calroViaUserInfo);
    }
    public void shutdown() {
        sdk.shutdown();
    }

}
