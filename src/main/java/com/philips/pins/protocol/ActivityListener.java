package com.philips.pins.protocol;

/**
 * Each callback matches one 0x89 subtype, 0x00 to 0x05, decoded by ActivityReceiver.
 */
public interface ActivityListener {
	void onPair(int start_u, int end_u);

	void onSlots(SlotTable slots);

	void onActivity(ActivityData update);

	void onActivityWithCount(ActivityData update, int iChannel);

	void onStart();

	void onStop();
}
