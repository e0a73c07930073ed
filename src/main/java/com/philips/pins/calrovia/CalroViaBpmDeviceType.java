/*
 * Describes a blood pressure meter plugin for the shinelib central. It advertises one service
 * UUID, builds association procedures wrapped in ThreadSafeAssociationProcedure with the central's
 * handlers, and lazily creates a CalroViaDeviceFactory that builds the devices.
 * useAdvertisedDataMatcher returns true while matchesOnAdvertisedData returns false for every
 * scan, and authorization completes at once with SHNOk. The arm and wrist types extend this class
 * and change only the name and the device kind.
 */
package com.philips.pins.calrovia;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.calrovia.association.LsAssociationProcedure;
import com.philips.pins.calrovia.association.ThreadSafeAssociationProcedure;
import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.bluetooth.BleUuid;
import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A CalroVia BPM (Blood Pressure Meter) device type used by the CalroVia family of devices.
 */
public class CalroViaBpmDeviceType implements CalroViaDeviceType {

    /**
     * Full UUID expanded from a 16-bit short value by BleUuid; static, so it is shared by every
     * instance and subclass.
     */
    public static final UUID serviceUuid = UUID.fromString(BleUuid.fullUuidString(0x7789L));
    /**
     * Created on the first getSHNDeviceDefinition call and returned on each later call from this
     * instance.
     */
    private CalroViaDeviceFactory factory;

    @Override
    public String getDeviceTypeName() {
        return "CalroVia BPM";
    }

    @Override
    public Set<UUID> getServiceUUIDs() {
        // A new set is built on every call, so a caller that changes the returned set does not
        // affect later results.
        Set<UUID> serviceUuids = new HashSet<>();
        serviceUuids.add(serviceUuid);
        return serviceUuids;
    }

    @Override
    public SHNAssociationProcedure createAssociationProcedure(final SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        // The same LsAssociationProcedure object fills both of the wrapper's first two parameters,
        // next to the central's user and internal handlers.
        LsAssociationProcedure associationProcedure = new LsAssociationProcedure(this, central, listener);
        return new ThreadSafeAssociationProcedure(associationProcedure, associationProcedure, central.getUserHandler(), central.getInternalHandler());
    }

    @Override
    public SHNDeviceDefinitionInfo.SHNDeviceDefinition getSHNDeviceDefinition() {
        if (factory == null) {
            factory = new CalroViaDeviceFactory();
        }
        return factory;
    }

    @Override
    public boolean useAdvertisedDataMatcher() {
        return true;
    }

    @Override
    public boolean matchesOnAdvertisedData(BluetoothDevice bluetoothDevice, ScanRecord scanRecord, int rssi) {
        return false;
    }

    @Override
    public void authorizeDevice(SHNDevice device, ObjectResultListener<Object> callback) {
        // Completes synchronously on the caller's thread with result 0 and SHNOk, without looking
        // at the device.
        callback.onActionCompleted(0, SHNResult.SHNOk);
    }

    @Override
    public DeviceKind getDeviceKind() {
        return DeviceKind.SPHYGMOMANOMETER;
    }
}
