/*
 * Answers ShineLib device-information reads from the fields of the device held in a DeviceRecord.
 * The Listener overload does the lookup: it picks a getter by information type, then reports
 * either the value with the record's timestamp or an unsupported-operation error when the value is
 * null. The ObjectResultListener overload adapts onto it, so both paths share one mapping and
 * results arrive before the call returns.
 */
package com.philips.pins.calrovia.bridge;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.philips.pins.calrovia.session.DeviceRecord;
import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

import java.util.Date;

public class DeviceInformationCapability implements SHNCapabilityDeviceInformation {

    private final DeviceRecord deviceRecord;

    public DeviceInformationCapability(DeviceRecord deviceRecord) {
        this.deviceRecord = deviceRecord;
    }

    @Override
    public void readDeviceInformation(SHNDeviceInformationType shnDeviceInformationType, final ObjectResultListener resultListener) {
        // Adapts the two-callback Listener to a single result listener: a value arrives with
        // SHNOk, and an error arrives as a null value with the error code; the timestamp is
        // dropped.
        readDeviceInformation(shnDeviceInformationType, new Listener() {
            @Override
            public void onDeviceInformation(SHNDeviceInformationType infoType, String value, Date timestamp) {
                resultListener.onActionCompleted(value, SHNResult.SHNOk);
            }

            @Override
            public void onError(SHNDeviceInformationType infoType, SHNResult error) {
                resultListener.onActionCompleted(null, error);
            }
        });
    }

    @Override
    public void readDeviceInformation(SHNDeviceInformationType infoType, Listener listener) {
        LsDeviceInfo device = deviceRecord.getDevice();
        // Stays null for any type the switch does not list, and the check below turns that into
        // SHNErrorUnsupportedOperation; a getter that returns null has the same effect.
        String value = null;

        switch (infoType) {
            case ManufacturerName:
                value = device.getManufactureName();
                break;
            case ModelNumber:
                value = device.getModelNumber();
                break;
            case SerialNumber:
                value = device.getDeviceSn();
                break;
            case HardwareRevision:
                value = device.getHardwareVersion();
                break;
            case FirmwareRevision:
                value = device.getFirmwareVersion();
                break;
            case SoftwareRevision:
                value = device.getSoftwareVersion();
                break;
            case SystemID:
                value = device.getSystemId();
                break;
            // CTN and ModelNumber both come from getModelNumber(), so they always return the same
            // string.
            case CTN:
                value = device.getModelNumber();
                break;
            case DeviceCloudComponentVersion:
                // A fixed non-null string, so this type always succeeds.
                value = "0";
                break;
            case DeviceCloudComponentName:
                // modelToDeviceName needs a non-null model; a null from getModelNumber() throws here.
                value = modelToDeviceName(device.getModelNumber());
                break;
        }

        // A success carries the record's stored timestamp, not the time of this read.
        if (value == null)
            listener.onError(infoType, SHNResult.SHNErrorUnsupportedOperation);
        else
            listener.onDeviceInformation(infoType, value, deviceRecord.getTimestamp());
    }

    /**
     * Maps a model number to a component name by exact string comparison; two model numbers share
     * one name, and unmatched models take the final branch.
     */
    private String modelToDeviceName(String model) {
        String name;
        if (model.equals("DL8780") || model.equals("DL8781")) {
            name = "transtek-scale";
        } else if (model.equals("DL8760")) {
            name = "transtek-bpm-arm";
        } else if (model.equals("DL8765")) {
            name = "transtek-bpm-wrist";
        } else {
            name = "";
            assert false;
        }
        return name;
    }

}
