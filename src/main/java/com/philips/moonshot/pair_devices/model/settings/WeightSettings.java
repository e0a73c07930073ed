/*
 * Adds a weight value to the age and user-slot settings inherited from AgeSettings.
 */
package com.philips.moonshot.pair_devices.model.settings;

public class WeightSettings extends AgeSettings
{
    /**
     * sets weight value
     */
	public void setWeight(double weight)
	{
		this.weight = weight;
	}

    public double getWeight()
    {
        return weight;
    }

	double weight;
}
