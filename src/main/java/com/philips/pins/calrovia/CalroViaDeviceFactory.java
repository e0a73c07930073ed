/*
 * Builds CalroVia devices for the shinelib central, either from a Bluetooth address or from
 * CalroVia device info plus a date. Both paths construct a CalroViaDevice, attach the same three
 * capabilities built on that device's data object, and return the device wrapped in
 * SHNDeviceWrapper. A static helper configures the ConnectionManager returned by getInstance with
 * the central's context and handlers.
 */
package com.philips.pins.calrovia;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.philips.pins.calrovia.bridge.DeviceIdentityCapability;
import com.philips.pins.calrovia.bridge.DeviceInformationCapability;
import com.philips.pins.calrovia.bridge.LogSynchronizationCapability;
import com.philips.pins.calrovia.session.ConnectionManager;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNDevicePlugin;
import com.philips.pins.shinelib.wrappers.SHNDeviceWrapper;

import java.util.Date;

/**
 * A factory class for various CalroVia devices types.
 */
public class CalroViaDeviceFactory implements SHNDeviceDefinitionInfo.SHNDeviceDefinition {
    /**
     * Entry point of the SHNDeviceDefinition interface; deviceType and central are passed straight
     * into the device.
     */
    @Override
    public SHNDevice createDevice(String address, SHNDevicePlugin deviceType, SHNCentral central) {
        // Built from the address alone; createDevice below starts from CalroVia device info and a
        // date instead.
        CalroViaDevice calroViaDevice = new CalroViaDevice(central, deviceType, address);
        // Capabilities are registered before wrapping, in the order log synchronization, device
        // information, user information.
        addCapabilities(central, calroViaDevice);
        return new SHNDeviceWrapper(calroViaDevice);
    }

    /**
     * Overload outside the SHNDeviceDefinition interface, so a caller needs a
     * CalroViaDeviceFactory reference to reach it.
     */
    public SHNDevice createDevice(SHNCentral central, SHNDevicePlugin deviceType, LsDeviceInfo deviceInfo, Date date) {
        CalroViaDevice calroViaDevice = new CalroViaDevice(central, deviceType, deviceInfo, date);
        addCapabilities(central, calroViaDevice);
        return new SHNDeviceWrapper(calroViaDevice);
    }

    private void addCapabilities(SHNCentral shnCentral, CalroViaDevice calroViaDevice) {
        addLogSynchronization(calroViaDevice, shnCentral);
        addDeviceInformation(calroViaDevice);
        addUserInformation(calroViaDevice);
    }

    /**
     * Sets the context and the user and internal handlers of the instance from
     * ConnectionManager.getInstance() and returns that instance; no new manager is created here,
     * and each call overwrites the values set before.
     */
    static public ConnectionManager createMeasurementManager(SHNCentral shnCentral) {
        ConnectionManager connectionManager = ConnectionManager.getInstance();

        connectionManager.setContext(shnCentral.getContext());
        connectionManager.setHandlers(shnCentral.getUserHandler(), shnCentral. getInternalHandler());
        return connectionManager;
    }

    private void addLogSynchronization(CalroViaDevice calroViaDevice, SHNCentral shnCentral) {
        // Log synchronization and user identity both take getDeviceData().getDevice(), while device
        // information takes the whole device data.
        LogSynchronizationCapability logSynchronizationCapability = new LogSynchronizationCapability(calroViaDevice.getDeviceData().getDevice(), shnCentral);
        // Registered under LOG_SYNCHRONIZATION; this is the only capability that also receives the
        // central.
        calroViaDevice.registerCapability(logSynchronizationCapability, SHNCapabilityType.LOG_SYNCHRONIZATION);
    }

    private void addDeviceInformation(CalroViaDevice calroViaDevice) {
        // Built on the whole device data object and registered under DEVICE_INFORMATION.
        DeviceInformationCapability deviceInformationCapability = new DeviceInformationCapability(calroViaDevice.getDeviceData());
        calroViaDevice.registerCapability(deviceInformationCapability, SHNCapabilityType.DEVICE_INFORMATION);
    }

    private void addUserInformation(CalroViaDevice calroViaDevice) {
        DeviceIdentityCapability deviceIdentityCapability = new DeviceIdentityCapability(calroViaDevice.getDeviceData().getDevice());
        // The identity capability is the one that serves the USER_INFORMATION_LIFE_SENSE type.
        calroViaDevice.registerCapability(deviceIdentityCapability, SHNCapabilityType.USER_INFORMATION_LIFE_SENSE);
    }
}
