// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.Set;
import java.util.UUID;

/**
 * A kind of device the central can find, associate and build. Plug-ins implement the short names
 * (see h); the named members hand on to them.
 */
public interface SHNDeviceDefinitionInfo {

    /** Builds the SHNDevice for one address. */
    interface SHNDeviceDefinition {
    }

    String a();

    Set<UUID> b();

    SHNAssociationProcedure a(SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener);

    h.a_2 c();

    boolean d();

    boolean a(BluetoothDevice device, ScanRecord scanRecord, int rssi);

    default String getDeviceTypeName() {
        return a();
    }
}
