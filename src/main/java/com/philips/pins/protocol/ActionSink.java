package com.philips.pins.protocol;

/**
 * Outgoing configuration commands, one per command byte of CommandWriter, in wire order. Set
 * methods write a value and request methods ask for the current one. Answers come back through
 * the ConfigResponses passed to addListener.
 */
public interface ActionSink {
	void addListener(ConfigResponses responseListener);

	/**
	 * The time zone offset is a separate int in minutes, not folded into the UTC value.
	 */
	void setTime(int value1, int value2);

	void requestDateTime();

	void requestLocales();

	void setLocalisation(UserProfile value);

	void requestLocalisation();

	void requestHeartRateZones();

	void setAge(byte value);

	void requestRestingHeartRate();

	void setHeight(byte value);

	void requestHeight();

	void setWeight(int value);

	void requestWeight();

	void setDateOfBirth(short value1, byte value2, byte value3);

	void requestBirthdate();

	void setHandedness(Handedness value);

	void requestHandedness();

	void sendWearingPosition(Geometry value);

	void requestSensingPosition();

	void setSex(Sex value);

	void requestSex();

	void setAthleteMode(short value);

	void requestBmr();

	void setChangeIncrement(int value);

	void requestUserConfigChangeIncrement();

	void sendStepsTarget(short value);

	void requestTargetSteps();

	void sendActiveEnergyTarget(short value);

	void requestTargetEnergyExpenditure();

	void sendActiveMinutesTarget(short value);

	void requestTargetActiveMinutes();

	void sendSedentaryPeriod(short value);

	void requestSedentaryPeriod();

	void sendSedentaryNotificationEnabled(boolean value);

	void requestSedentaryNotificationEnabled();

	void setEnergyIntakeConfiguration(ShortTripleSet value);

	void requestEnergyIntakeConfiguration();

	void setDaylightSavingTransition(IntPair value);

	void requestDaylightSavingTimeData();

	void requestNotificationBlockTime();
}
