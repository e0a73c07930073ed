package com.philips.pins.copper;

import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.bluetooth.GattTransport;
import com.philips.pins.shinelib.capabilities.m;
import com.philips.pins.shinelib.capabilities.n;
import com.philips.pins.shinelib.capabilities.p;
import com.philips.pins.shinelib.f.s;
import com.philips.pins.shinelib.h;
import com.philips.pins.shinelib.utility.DeviceInformationCache;
import com.philips.pins.shinelib.utility.PersistentStorageFactory;

/**
 * Builds a Copper device whose device information, battery and log synchronization capabilities
 * are all added here.
 */
public class CopperDeviceFactory implements h.a_2 {
    @Override
    public SHNDevice a(String address, h deviceType, SHNCentral central) {
        // The bond is initiated by the app.
        SHNDeviceImpl devImp = new SHNDeviceImpl(central.a(address), central, deviceType.a(), SHNDeviceImpl.SHNBondInitiator.APP);

        // One transport per device, shared by the battery and log synchronization providers below.
        GattTransport transport = new GattTransport(devImp);
        addDeviceInformation(devImp, central.h());
        addBatteryCapability(devImp, transport);
        addLogSynchronizationCapability(devImp, transport);

        // Callers get the wrapper, not the SHNDeviceImpl itself.
        return new s(devImp);
    }

    private void addDeviceInformation(SHNDeviceImpl device, PersistentStorageFactory gattClientProvider) {
        CopperDeviceInformation di = new CopperDeviceInformation();
        device.a(di);

        n diCapability = new n(di);

        // Values read are kept in the storage the factory returns for this device.
        DeviceInformationCache charsReader = new DeviceInformationCache(gattClientProvider.getPersistentStorageForDevice(device));

        m dileCapability = new m(diCapability, di, charsReader);
        device.a(dileCapability, SHNCapabilityType.DEVICE_INFORMATION);
    }

    private void addBatteryCapability(SHNDeviceImpl device, GattTransport transport) {
        com.philips.pins.shinelib.e.a_2 batteryStateProvider = new com.philips.pins.shinelib.e.a_2(transport);
        device.a(batteryStateProvider.a());

        com.philips.pins.shinelib.capabilities.e_2 capability = new com.philips.pins.shinelib.capabilities.e_2(batteryStateProvider);

        device.a(capability, SHNCapabilityType.BATTERY);
    }

    private void addLogSynchronizationCapability(SHNDeviceImpl device, GattTransport transport) {
        com.philips.pins.shinelib.e.a.a_2 stateProvider = new com.philips.pins.shinelib.e.a.a_2(transport);
        device.a(stateProvider.a());

        com.philips.pins.shinelib.e.c_2 logFetchProvider = new com.philips.pins.shinelib.e.c_2(transport);
        // Both providers hand an object to the device before the capability combining them is
        // registered.
        device.a(logFetchProvider.c());

        com.philips.pins.shinelib.capabilities.s logFetchCapability = new com.philips.pins.shinelib.capabilities.s(logFetchProvider);
        p capability = new p(stateProvider, logFetchCapability);

        device.a(capability, SHNCapabilityType.LOG_SYNCHRONIZATION);
    }
}
