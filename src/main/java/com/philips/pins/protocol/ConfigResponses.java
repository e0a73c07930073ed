/*
 * Callback set for configuration answers, which ConfigLogger implements by logging each call. The
 * value types mirror the ActionSink setters: for example, setWeight and onWeight both use int, and
 * setHeight and onHeight both use byte.
 */
package com.philips.pins.protocol;

/**
 * Answers to ActionSink commands. Every callback that carries a value also gets isDefaultValue,
 * always as its first argument. onAcknowledged, onLocales, onFourByteRecord and
 * onNotificationBlockTime carry no such flag.
 */
public interface ConfigResponses {
	/**
	 * Carries no payload at all, so it cannot say which command was accepted.
	 */
	void onAcknowledged();

	void onLocales(DataBlock language);

	void onFourByteRecord(FourByteRecord block);

	void onNotificationBlockTime(ConfigRecord block);

	void onRestingHeartRate(boolean isDefaultValue, byte restingHeartRateBpm_u);

	void onHeight(boolean isDefaultValue, byte heightCm_u);

	void onWeight(boolean isDefaultValue, int weightGram_u);

	/**
	 * The argument types short, byte and byte match ActionSink.setDateOfBirth, so a value read
	 * back can be passed straight to the setter.
	 */
	void onBirthdate(boolean isDefaultValue, short year_u, byte month_u, byte day_u);

	void onHandedness(boolean isDefaultValue, Handedness handedness);

	void onSensingPosition(boolean isDefaultValue, Geometry sensingPosition);

	void onSex(boolean isDefaultValue, Sex sex);

	void onBmr(boolean isDefaultValue, short bmrKCalDay_u);

	/**
	 * Parameter type int matches ActionSink.setChangeIncrement.
	 */
	void onUserConfigChangeIncrement(boolean isDefaultValue, int increment);

	void onTargetSteps(boolean isDefaultValue, short targetSteps_u);

	void onTargetEnergyExpenditure(boolean isDefaultValue, short targetEnergyExpenditure_u);

	void onTargetActiveMinutes(boolean isDefaultValue, short targetActiveMinutes_u);

	void onSedentaryPeriod(boolean isDefaultValue, short sedentaryPeriodInMinutes_u);

	void onSedentaryNotificationEnabled(boolean isDefaultValue, boolean sedentaryNotificationEnabled);

	void onEnergyIntakeConfiguration(boolean isDefaultValue, ShortTripleSet energyIntakeConfiguration);

	void onDaylightSavingTimeData(boolean isDefaultValue, IntPair dayLightSavingTimeData);

	void onLocalisation(boolean isDefaultValue, UserProfile localisationInfo);

	void onHeartRateZones(boolean isDefaultValue, StatusRecord heartRateZonesInfo);

	/**
	 * Two ints follow the flag; ActionSink.setTime likewise takes two ints.
	 */
	void onDateTime(boolean isDefaultValue, int utcDateTime_u, int timeZoneMinutesOffset);
}
