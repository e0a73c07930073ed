/*
 * Shared plugin behaviour for the Moonshine device family. Subclasses supply getDescription() and,
 * in both shown subclasses, getDeviceTypeName(). The base advertises the streaming service UUID,
 * matches scans on the advertised local name, creates a new MoonshinePairing per association,
 * hands out one lazily built MoonshineDeviceFactory and gates authorization on bonding.
 */
package com.philips.pins.shinepluginmoonshinelib;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNAssociationProcedure;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNDevicePlugin;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.services.SHNServiceMoonshineStreaming;
import com.philips.pins.shinelib.utility.ScanRecord;
import com.philips.pins.shinelib.wrappers.SHNDeviceWrapper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class MoonshinePluginBase implements SHNDevicePlugin {

    /**
     * Created on the first getSHNDeviceDefinition() call and reused afterwards, so every device of
     * this plugin instance comes from one factory.
     */
    private MoonshineDeviceFactory deviceFactory;
    private Set<UUID> serviceUuids;

    /**
     * Built on first call with the single UUID SHNServiceMoonshineStreaming.SERVICE_UUID. The same
     * mutable set is returned afterwards.
     */
    @Override
    public Set<UUID> getServiceUUIDs() {
        if (serviceUuids == null) {
            serviceUuids = new HashSet<>();
            serviceUuids.add(SHNServiceMoonshineStreaming.SERVICE_UUID);
        }
        return serviceUuids;
    }

    @Override
    public SHNAssociationProcedure createAssociationProcedure(SHNCentral shnCentral, SHNAssociationProcedure.SHNAssociationProcedureListener callback) {
        // Each call builds a new pairing procedure that posts device callbacks to the central's
        // internal handler.
        return MoonshinePairing.create(shnCentral.getInternalHandler(), callback);
    }

    @Override
    public SHNDeviceDefinitionInfo.SHNDeviceDefinition getSHNDeviceDefinition() {
        if (deviceFactory == null) {
            deviceFactory = new MoonshineDeviceFactory();
        }
        return deviceFactory;
    }

    @Override
    public boolean useAdvertisedDataMatcher() {
        // Opts this plugin into advertised-data matching, which matchesOnAdvertisedData implements
        // below.
        return true;
    }

    public abstract String getDescription();

    /**
     * Matches only when scanRecord and its getLocalName() are non-null and getLocalName() equals
     * getDescription() exactly.
     */
    @Override
    public boolean matchesOnAdvertisedData(BluetoothDevice bluetoothDevice, ScanRecord scanRecord, int i) {
        return (scanRecord != null) && (scanRecord.getLocalName() != null) && scanRecord.getLocalName().equals(getDescription());
    }

    /**
     * Authorizes only SHNDeviceWrapper instances whose isBonded() is true. All others get code 1 with
     * SHNErrorPluginDenied.
     */
    @Override
    public void authorizeDevice(SHNDevice shnDevice, ObjectResultListener<Object> authorizationCallback) {
        if ((shnDevice instanceof SHNDeviceWrapper) && (((SHNDeviceWrapper) shnDevice).isBonded())) {
            authorizationCallback.onActionCompleted(0, SHNResult.SHNOk);
        } else {
            authorizationCallback.onActionCompleted(1, SHNResult.SHNErrorPluginDenied);
        }
    }
}
