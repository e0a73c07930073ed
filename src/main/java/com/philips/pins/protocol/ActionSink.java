package com.philips.pins.protocol;

/**
 * Outgoing configuration commands. Write methods set a value and request methods ask for the
 * current one. Answers come back through the ConfigResponses passed to setResponseListener.
 */
public interface ActionSink {
	void writeHeight(byte height_u);

	void writeWeight(int weight_u);

	/**
	 * The time zone offset is a separate int in minutes, not folded into the UTC value.
	 */
	void writeDateTime(int utcDateTime_u, int timeZoneMinutesOffset);

	void setResponseListener(ConfigResponses responseListener);

	void writeLocalisation(UserProfile localisation);

	void writeSensingPosition(Geometry sensingPosition);

	void writeSex(Settings2 sex);

	void writeDaylightSaving(IntPair dayLightSavingTimeData);

	void writeEnergyIntake(ShortTripleSet dailyBounds);

	void writeHandedness(Handedness handedness);

	void writeBmr(short bmrKCalDay_u);

	void writeBirthdate(short year_u, byte month_u, byte day_u);

	void writeSedentaryEnabled(boolean sedentaryNotificationEnabled);

	void clearUserConfig();

	void writeRestingHeartRate(byte restingHeartRateBpm_u);

	void writeIncrement(int increment);

	void writeTargetSteps(short steps_u);

	void requestDateTime();

	void writeTargetEnergy(short energy_u);

	void requestLocales();

	void writeTargetActiveMinutes(short activeMinutes_u);

	void requestSedentaryPeriod();

	void writeSedentaryPeriod(short sedentaryPeriodInMinutes_u);

	void requestLocalisation();

	void requestSensingPosition();

	void requestSex();

	void requestSedentaryEnabled();

	void requestRestingHeartRate();

	void requestHeight();

	void requestWeight();

	void requestBirthdate();

	void requestHandedness();

	void requestHeartRateZones();

	void requestBmr();

	void requestEnergyIntake();

	void requestDaylightSaving();

	void requestNotificationBlockTime();

	void requestHeartBeatLog();

	void requestTargetSteps();

	void requestIncrement();
}
