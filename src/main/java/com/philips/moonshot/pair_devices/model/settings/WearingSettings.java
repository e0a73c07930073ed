/*
 * Holds a paired device's wearing slot index, its wearing position as defined by the shinelib
 * wearing-position capability, and a battery state value, all as plain fields behind accessors.
 */
package com.philips.moonshot.pair_devices.model.settings;

import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

public class WearingSettings extends PairedDevice
{
	int index;
	SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition;

    /**
     * sets index
     */
	public void setIndex(int index)
	{
		this.index = index;
	}

    /**
     * sets wearingPosition
     */
	public void setWearingPosition(SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition)
	{
		this.wearingPosition = wearingPosition;
	}

    public int getBatteryState()
    {
        return batteryState;
    }

	int batteryState;

    public int getIndex()
    {
        return index;
    }

}
