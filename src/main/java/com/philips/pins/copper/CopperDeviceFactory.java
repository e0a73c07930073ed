/*
 * Builds a Copper device for the shinelib central from a Bluetooth address. It creates an
 * SHNDeviceImpl with app-initiated bonding and one GattTransport over it. It then registers the
 * GATT services and the capabilities built on them: cached device information, battery, and log
 * synchronization from record access plus stored measurements. The result is returned wrapped in
 * SHNDeviceWrapper.
 */
package com.philips.pins.copper;

import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNDevicePlugin;
import com.philips.pins.shinelib.bluetooth.GattTransport;
import com.philips.pins.shinelib.capabilities.MeasurementLogFetcher;
import com.philips.pins.shinelib.capabilities.SHNCapabilityBatteryImpl;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformationCached;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformationImpl;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronizationHealthDevice;
import com.philips.pins.shinelib.services.SHNServiceBattery;
import com.philips.pins.shinelib.services.SHNServiceStoredMeasurements;
import com.philips.pins.shinelib.services.recordaccess.SHNServiceRecordAccess;
import com.philips.pins.shinelib.utility.DeviceInformationCache;
import com.philips.pins.shinelib.utility.PersistentStorageFactory;
import com.philips.pins.shinelib.wrappers.SHNDeviceWrapper;

public class CopperDeviceFactory implements SHNDeviceDefinitionInfo.SHNDeviceDefinition {
    @Override
    public SHNDevice createDevice(String address, SHNDevicePlugin deviceType, SHNCentral central) {
        // The bond initiator is APP, and the device name comes from the plugin that asked for the
        // device.
        SHNDeviceImpl devImp = new SHNDeviceImpl(central.getRemoteDevice(address), central, deviceType.getDeviceTypeName(), SHNDeviceImpl.SHNBondInitiator.APP);

        // The battery and log synchronization services share this one transport; device
        // information does not use it.
        GattTransport transport = new GattTransport(devImp);
        addDeviceInformation(devImp, central.getPersistentStorageFactory());
        addBatteryCapability(devImp, transport);
        addLogSynchronizationCapability(devImp, transport);

        return new SHNDeviceWrapper(devImp);
    }

    /**
     * The device information service is registered on the device itself, and the capability reads
     * through it.
     */
    private void addDeviceInformation(SHNDeviceImpl device, PersistentStorageFactory gattClientProvider) {
        CopperDeviceInformation di = new CopperDeviceInformation();
        device.registerService(di);

        SHNCapabilityDeviceInformationImpl diCapability = new SHNCapabilityDeviceInformationImpl(di);

        // Values read are kept in the storage the factory returns for this device.
        DeviceInformationCache charsReader = new DeviceInformationCache(gattClientProvider.getPersistentStorageForDevice(device));

        // The cached wrapper is the only device information capability registered; the direct
        // capability is reached only through it.
        SHNCapabilityDeviceInformationCached dileCapability = new SHNCapabilityDeviceInformationCached(diCapability, di, charsReader);
        device.registerCapability(dileCapability, SHNCapabilityType.DEVICE_INFORMATION);
    }

    private void addBatteryCapability(SHNDeviceImpl device, GattTransport transport) {
        SHNServiceBattery batteryStateProvider = new SHNServiceBattery(transport);
        // The underlying SHNService is registered on the device, while the capability holds the
        // battery service object.
        device.registerService(batteryStateProvider.getShnService());

        SHNCapabilityBatteryImpl capability = new SHNCapabilityBatteryImpl(batteryStateProvider);

        device.registerCapability(capability, SHNCapabilityType.BATTERY);
    }

    private void addLogSynchronizationCapability(SHNDeviceImpl device, GattTransport transport) {
        // Record access and stored measurements are registered as two separate services on the
        // same transport.
        SHNServiceRecordAccess stateProvider = new SHNServiceRecordAccess(transport);
        device.registerService(stateProvider.getShnService());

        SHNServiceStoredMeasurements logFetchProvider = new SHNServiceStoredMeasurements(transport);
        device.registerService(logFetchProvider.getShnService());

        // Stored measurements feed the log fetcher, and the capability combines that fetcher with
        // record access for synchronization.
        MeasurementLogFetcher logFetchCapability = new MeasurementLogFetcher(logFetchProvider);
        SHNCapabilityLogSynchronizationHealthDevice capability = new SHNCapabilityLogSynchronizationHealthDevice(stateProvider, logFetchCapability);

        device.registerCapability(capability, SHNCapabilityType.LOG_SYNCHRONIZATION);
    }
}
