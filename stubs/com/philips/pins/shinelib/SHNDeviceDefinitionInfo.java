// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.Set;
import java.util.UUID;

/**
 * A kind of device the central can find, associate and build: its type name, its service UUIDs, the
 * association procedure that finds one, the device factory, and whether and how it matches an
 * advertisement.
 */
public interface SHNDeviceDefinitionInfo {

    /** Builds the SHNDevice for one address. */
    interface SHNDeviceDefinition {
        SHNDevice createDevice(String address, SHNDevicePlugin plugin, SHNCentral central);
    }

    String getDeviceTypeName();

    Set<UUID> getServiceUUIDs();

    SHNAssociationProcedure createAssociationProcedure(SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener);

    SHNDeviceDefinition getSHNDeviceDefinition();

    boolean useAdvertisedDataMatcher();

    boolean matchesOnAdvertisedData(BluetoothDevice device, ScanRecord scanRecord, int rssi);
}
