package com.philips.pins.copper;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.bluetooth.BleUuid;
import com.philips.pins.shinelib.h;
import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class CopperDeviceType implements h {

    public static final String uuidString = BleUuid.fullUuidString(6153L);
    private Set<UUID> uuids;
    private h.a_2 factory;

    @Override
    public String a() {
        return "Copper";
    }

    @Override
    public Set<UUID> b() {
        // Built on first call; later calls return the same set.
        if (uuids == null) {
            uuids = new HashSet<>();
            uuids.add(UUID.fromString(uuidString));
        }
        return uuids;
    }

    @Override
    public SHNAssociationProcedure a(SHNCentral central, SHNAssociationProcedure.SHNAssociationProcedureListener listener) {
        // The central's handler is used for the connection made once a device is found.
        return new CopperAssociation(central.getInternalHandler(), listener);
    }

    @Override
    public h.a_2 c() {
        if (factory == null) {
            factory = new CopperDeviceFactory();
        }
        return factory;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean a(BluetoothDevice bluetoothDevice, ScanRecord scanRecord, int rssi) {
        return false;
    }

    @Override
    public void a(SHNDevice device, ObjectResultListener<Object> callback) {
        // Answers with 0 and SHNOk right away, without contacting the device.
        callback.onActionCompleted(0, SHNResult.SHNOk);
    }

}
