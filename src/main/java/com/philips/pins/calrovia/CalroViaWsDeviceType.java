/*
 * Describes the weighing scale plugin of FAT_SCALE kind for the shinelib central. It offers no
 * service UUIDs, builds a WsAssociationProcedureImpl wrapped in ThreadSafeWsAssociationProcedure
 * with the central's user and internal handlers, and lazily creates its own CalroViaDeviceFactory.
 * useAdvertisedDataMatcher returns true while matchesOnAdvertisedData returns false, and
 * authorization completes at once with SHNOk.
 */
package com.philips.pins.calrovia;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.calrovia.association.ThreadSafeWsAssociationProcedure;
import com.philips.pins.calrovia.association.WsAssociationProcedureImpl;
import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class CalroViaWsDeviceType implements CalroViaDeviceType {
    /**
     * Created on the first getSHNDeviceDefinition call; it is a different object from the factory
     * held by any BPM device type instance.
     */
    private CalroViaDeviceFactory factory;

    @Override
    public DeviceKind getDeviceKind() {
        return DeviceKind.FAT_SCALE;
    }

    @Override
    public String getDeviceTypeName() {
        return "CalroVia WS";
    }

    @Override
    public Set<UUID> getServiceUUIDs() {
        // A new empty set on each call, so this type is not identified by any service UUID.
        return new HashSet<>();
    }

    @Override
    public SHNAssociationProcedure createAssociationProcedure(final SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        WsAssociationProcedureImpl associationProcedure = new WsAssociationProcedureImpl(this, central, listener);
        // The implementation object fills both of the wrapper's first two parameters.
        return new ThreadSafeWsAssociationProcedure(associationProcedure, associationProcedure, central.getUserHandler(), central.getInternalHandler());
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
        // Reports success synchronously with result 0 and SHNOk, without inspecting the device.
        callback.onActionCompleted(0, SHNResult.SHNOk);
    }

}
