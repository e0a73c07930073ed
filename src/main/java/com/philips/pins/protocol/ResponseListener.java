package com.philips.pins.protocol;

/**
 * Each callback matches one 0x8f subtype, 0x00 to 0x05, decoded by ConfigReceiver.
 */
public interface ResponseListener {
	void onInt(int iChannel);

	void onProfile(ProfileData value);

	void onLocales(DataBlock language);

	void onSummaryRecord(TimedValue value);

	void onDetailRecord(BlockSet7 value);

	void onLocalesUpdate(DataBlock language);
}
