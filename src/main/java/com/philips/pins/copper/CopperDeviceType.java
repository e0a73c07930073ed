/*
 * Describes the Copper plugin for the shinelib central. It identifies devices by one service UUID,
 * creates a CopperAssociation on the central's internal handler, and lazily creates a
 * CopperDeviceFactory. Advertisement matching is turned off, and authorization completes at once
 * with SHNOk.
 */
package com.philips.pins.copper;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNDevicePlugin;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.bluetooth.BleUuid;
import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class CopperDeviceType implements SHNDevicePlugin {

    /**
     * Full UUID string that BleUuid expands from a 16-bit short value.
     */
    public static final String uuidString = BleUuid.fullUuidString(6153L);
    /**
     * Built on the first getServiceUUIDs call, and the same set is returned afterwards, so a
     * caller's changes to it persist.
     */
    private Set<UUID> uuids;
    private SHNDeviceDefinitionInfo.SHNDeviceDefinition factory;

    @Override
    public String getDeviceTypeName() {
        return "Copper";
    }

    @Override
    public Set<UUID> getServiceUUIDs() {
        if (uuids == null) {
            uuids = new HashSet<>();
            uuids.add(UUID.fromString(uuidString));
        }
        return uuids;
    }

    @Override
    public SHNAssociationProcedure createAssociationProcedure(SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        // Only the internal handler is passed; a null listener is accepted and gives an
        // association with no listener.
        return new CopperAssociation(central.getInternalHandler(), listener);
    }

    @Override
    public SHNDeviceDefinitionInfo.SHNDeviceDefinition getSHNDeviceDefinition() {
        if (factory == null) {
            factory = new CopperDeviceFactory();
        }
        return factory;
    }

    @Override
    public boolean useAdvertisedDataMatcher() {
        return false;
    }

    @Override
    public boolean matchesOnAdvertisedData(BluetoothDevice bluetoothDevice, ScanRecord scanRecord, int rssi) {
        return false;
    }

    @Override
    public void authorizeDevice(SHNDevice device, ObjectResultListener<Object> callback) {
        // Completes synchronously with result 0 and SHNOk, without inspecting the device.
        callback.onActionCompleted(0, SHNResult.SHNOk);
    }

}
