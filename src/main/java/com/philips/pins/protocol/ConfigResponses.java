package com.philips.pins.protocol;

/**
 * Answers to ActionSink commands. Every callback that carries a value also gets isDefaultValue,
 * always as its first argument. logCleared, logLocales, logHeartBeatLog and
 * logNotificationBlockTime carry no such flag.
 */
public interface ConfigResponses {
	void logCleared();

	void logLocales(DataBlock language);

	void logHeartBeatLog(FourByteRecord block);

	void logNotificationBlockTime(ConfigRecord block);

	void logRestingHeartRate(boolean isDefaultValue, byte restingHeartRateBpm_u);

	void logHeight(boolean isDefaultValue, byte heightCm_u);

	void logWeight(boolean isDefaultValue, int weightGram_u);

	void logBirthdate(boolean isDefaultValue, short year_u, byte month_u, byte day_u);

	void logHandedness(boolean isDefaultValue, Handedness handedness);

	void logSensingPosition(boolean isDefaultValue, Geometry sensingPosition);

	void logSex(boolean isDefaultValue, Settings2 sex);

	void logBmr(boolean isDefaultValue, short bmrKCalDay_u);

	void logIncrement(boolean isDefaultValue, int increment);

	void logTargetSteps(boolean isDefaultValue, short targetSteps_u);

	void logTargetEnergy(boolean isDefaultValue, short targetEnergyExpenditure_u);

	void logTargetActiveMinutes(boolean isDefaultValue, short targetActiveMinutes_u);

	void logSedentaryPeriod(boolean isDefaultValue, short sedentaryPeriodInMinutes_u);

	void logSedentaryEnabled(boolean isDefaultValue, boolean sedentaryNotificationEnabled);

	void logEnergyIntake(boolean isDefaultValue, ShortTripleSet energyIntakeConfiguration);

	void logDaylightSaving(boolean isDefaultValue, IntPair dayLightSavingTimeData);

	void logLocalisation(boolean isDefaultValue, UserProfile localisationInfo);

	void logHeartRateZones(boolean isDefaultValue, StatusRecord heartRateZonesInfo);

	void logDateTime(boolean isDefaultValue, int utcDateTime_u, int timeZoneMinutesOffset);
}
