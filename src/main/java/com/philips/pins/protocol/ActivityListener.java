/*
 * Activity log events, decoded by ActivityReceiver and encoded by ActivitySender as tag 0x89
 * messages.
 */
package com.philips.pins.protocol;

public interface ActivityListener {
	void onConfirmStart(int start_u, int end_u);

	void onSupportedDataFields(SlotTable slots);

	void onNotifyLogEnd(ActivityData update);

	void onNotifyLogItem(ActivityData update, int iChannel);

	void onDenyStart();

	void onConfirmAbort();
}
