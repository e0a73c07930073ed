/*
 * Debug implementation of ConfigResponses that turns each answer into one log line and keeps no
 * state. Values print with Java string conversion: bytes, shorts and ints as signed decimals,
 * booleans as true or false, objects through toString, and null as null.
 */
package com.philips.pins.protocol;

import com.philips.pins.shinelib.utility.SHNLogger;

/**
 * Each callback passes "LoggingConfigEvents" and one text line naming the response and its
 * arguments to SHNLogger.d. No state is kept.
 */
public class ConfigLogger implements ConfigResponses {

	/**
	 * Both ints log raw; a utcDateTime_u above 2147483647 appears negative, and no date formatting
	 * is done.
	 */
	@Override
	public void onDateTime(boolean isDefaultValue, int utcDateTime_u, int timeZoneMinutesOffset) {
		SHNLogger.d("LoggingConfigEvents", "DateTimeResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], " + "utcDateTime_u = [" + utcDateTime_u + "], timeZoneMinutesOffset = [" + timeZoneMinutesOffset + "]");
	}

	/**
	 * DataBlock's toString decides what appears inside the brackets.
	 */
	@Override
	public void onLocales(DataBlock language) {
		SHNLogger.d("LoggingConfigEvents", "LocalesResponse() called with: " + "language = [" + language + "]");
	}

	/**
	 * UserProfile declares no toString, so this logs its class name, an @ and a hex hash code, not
	 * the locale fields.
	 */
	@Override
	public void onLocalisation(boolean isDefaultValue, UserProfile localisationInfo) {
		SHNLogger.d("LoggingConfigEvents", "LocalisationResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], localisationIno = [" + localisationInfo + "]");
	}

	/**
	 * StatusRecord's toString decides the text; a null record prints null.
	 */
	@Override
	public void onHeartRateZones(boolean isDefaultValue, StatusRecord heartRateZonesInfo) {
		SHNLogger.d("LoggingConfigEvents", "HeartRateZonesResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], heartRateZonesInfo = [" + heartRateZonesInfo + "]");
	}

	/**
	 * A byte of 0xB4 logs as -76, because Java bytes are signed.
	 */
	@Override
	public void onRestingHeartRate(boolean isDefaultValue, byte restingHeartRateBpm_u) {
		SHNLogger.d("LoggingConfigEvents", "RestingHeartRateResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], restingHeartRateBpm_u = [" + restingHeartRateBpm_u + "]");
	}

	/**
	 * Same signed byte printing: 0xC8 logs as -56.
	 */
	@Override
	public void onHeight(boolean isDefaultValue, byte heightCm_u) {
		SHNLogger.d("LoggingConfigEvents", "HeightResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], heightCm_u = [" + heightCm_u + "]");
	}

	/**
	 * Only values above 2147483647 would log negative.
	 */
	@Override
	public void onWeight(boolean isDefaultValue, int weightGram_u) {
		SHNLogger.d("LoggingConfigEvents", "WeightResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], weightGram_u = [" + weightGram_u + "]");
	}

	/**
	 * The three date parts print separately, each in its own brackets, with no date formatting.
	 */
	@Override
	public void onBirthdate(boolean isDefaultValue, short year_u, byte month_u, byte day_u) {
		SHNLogger.d("LoggingConfigEvents", "BirthdateResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], year_u = [" + year_u + "], month_u = [" + month_u + "], day_u = [" + day_u + "]");
	}

	@Override
	public void onHandedness(boolean isDefaultValue, Handedness handedness) {
		SHNLogger.d("LoggingConfigEvents", "HandednessResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], handedness = [" + handedness + "]");
	}

	/**
	 * Geometry is printed with toString, so the log shows whatever that class renders.
	 */
	@Override
	public void onSensingPosition(boolean isDefaultValue, Geometry sensingPosition) {
		SHNLogger.d("LoggingConfigEvents", "SensingPositionResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], sensingPosition = [" + sensingPosition + "]");
	}

	@Override
	public void onSex(boolean isDefaultValue, Sex sex) {
		SHNLogger.d("LoggingConfigEvents", "SexResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], sex = [" + sex + "]");
	}

	/**
	 * A short prints signed, so 0x9C40 logs as -25536 rather than 40000.
	 */
	@Override
	public void onBmr(boolean isDefaultValue, short bmrKCalDay_u) {
		SHNLogger.d("LoggingConfigEvents", "BmrResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], bmrKCalDay_u = [" + bmrKCalDay_u + "]");
	}

	/**
	 * Logs the int as received; it is the same value type that ActionSink.setChangeIncrement
	 * takes.
	 */
	@Override
	public void onUserConfigChangeIncrement(boolean isDefaultValue, int increment_u) {
		SHNLogger.d("LoggingConfigEvents", "UserConfigChangeIncrementResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], increment_u = [" + increment_u + "]");
	}

	/**
	 * Nothing follows the colon, because the appended string adds no text.
	 */
	@Override
	public void onAcknowledged() {
		SHNLogger.d("LoggingConfigEvents", "UserConfigCleared() called with: " + "");
	}

	/**
	 * Same signed short printing as onBmr.
	 */
	@Override
	public void onTargetSteps(boolean isDefaultValue, short targetSteps_u) {
		SHNLogger.d("LoggingConfigEvents", "TargetStepsResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], targetSteps_u = [" + targetSteps_u + "]");
	}

	/**
	 * Same signed short printing as onBmr.
	 */
	@Override
	public void onTargetEnergyExpenditure(boolean isDefaultValue, short targetEnergyExpenditure_u) {
		SHNLogger.d("LoggingConfigEvents", "TargetEnergyExpenditureResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], targetEnergyExpenditure_u = [" + targetEnergyExpenditure_u + "]");
	}

	/**
	 * Minutes above 32767 would log negative.
	 */
	@Override
	public void onTargetActiveMinutes(boolean isDefaultValue, short targetActiveMinutes_u) {
		SHNLogger.d("LoggingConfigEvents", "TargetActiveMinutesResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], targetActiveMinutes_u = [" + targetActiveMinutes_u + "]");
	}

	/**
	 * Values above 32767 log negative, as for the other shorts.
	 */
	@Override
	public void onSedentaryPeriod(boolean isDefaultValue, short sedentaryPeriodInMinutes_u) {
		SHNLogger.d("LoggingConfigEvents", "SedentaryPeriodResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], sedentaryPeriodInMinutes_u = [" + sedentaryPeriodInMinutes_u + "]");
	}

	/**
	 * Both flags log as true or false.
	 */
	@Override
	public void onSedentaryNotificationEnabled(boolean isDefaultValue, boolean sedentaryNotificationEnabled) {
		SHNLogger.d("LoggingConfigEvents", "SedentaryNotificationEnabledResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], sedentaryNotificationEnabled = [" + sedentaryNotificationEnabled + "]");
	}

	/**
	 * ShortTripleSet text comes from its toString.
	 */
	@Override
	public void onEnergyIntakeConfiguration(boolean isDefaultValue, ShortTripleSet energyIntakeConfiguration) {
		SHNLogger.d("LoggingConfigEvents", "EnergyIntakeConfigurationResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], energyIntakeConfiguration = [" + energyIntakeConfiguration + "]");
	}

	@Override
	public void onDaylightSavingTimeData(boolean isDefaultValue, IntPair dayLightSavingTimeData) {
		SHNLogger.d("LoggingConfigEvents", "DaylightSavingTimeDataResponse() called with: " + "isDefaultValue = [" + isDefaultValue + "], dayLightSavingTimeData = [" + dayLightSavingTimeData + "]");
	}

	@Override
	public void onNotificationBlockTime(ConfigRecord block) {
		SHNLogger.d("LoggingConfigEvents", "NotificationBlockTimeResponse() called with: " + "block = [" + block + "]");
	}

	/**
	 * The two fields are concatenated with no separator, so values 12 and 5 log as 125. Unlike the
	 * other callbacks, a null block throws NullPointerException here instead of logging.
	 */
	@Override
	public void onFourByteRecord(FourByteRecord block) {
		SHNLogger.d("LoggingConfigEvents", "HeartBeatLogWindowResponse() called with: " + "block = [" + block.first + block.second + "]");
	}
}
