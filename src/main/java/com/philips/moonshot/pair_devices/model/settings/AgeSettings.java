package com.philips.moonshot.pair_devices.model.settings;

/**
 * Holds the age as given; no range check.
 */
public class AgeSettings extends PairedDevice
{
    /**
     * sets age value
     */
	public void setAge(int age)
	{
		this.age = age;
	}

    public int getAge()
    {
        return age;
    }
	int age;
}
