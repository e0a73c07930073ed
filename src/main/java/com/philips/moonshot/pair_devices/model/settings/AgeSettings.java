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

	public void setUserIndex(int userIndex)
	{
		this.userIndex = userIndex;
	}

	public int getUserIndex()
	{
		return userIndex;
	}

	/**
	 * The user slot on a multi-user scale or blood-pressure monitor.
	 */
	int userIndex;
}
