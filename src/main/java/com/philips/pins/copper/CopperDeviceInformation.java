/*
 * Changes how device information is read for Copper devices. CTN is answered from the model number
 * and the cloud component version from the software revision. The cloud component name is a fixed
 * string reported at once with the current time, and every other type is read by the superclass as
 * usual.
 */
package com.philips.pins.copper;

import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.services.SHNServiceDeviceInformation;

import java.util.Date;

public class CopperDeviceInformation extends SHNServiceDeviceInformation {
    @Override
    public void readDeviceInformation(final SHNCapabilityDeviceInformation.SHNDeviceInformationType shnDeviceInformationType, final SHNCapabilityDeviceInformation.Listener listener) {
        switch (shnDeviceInformationType) {

            case CTN:
                super.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.ModelNumber, listener);
                // Each case returns, so control never falls through into the next case's read.
                return;
            case DeviceCloudComponentVersion:
                super.readDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType.SoftwareRevision, listener);
                return;
            case DeviceCloudComponentName:
                // No device read happens here; the listener is called synchronously with the
                // requested type, the fixed name and a new Date as the timestamp.
                listener.onDeviceInformation(shnDeviceInformationType, "Philips Ear Thermometer", new Date());
                return;
            default:
                super.readDeviceInformation(shnDeviceInformationType, listener);
        }
    }
}
