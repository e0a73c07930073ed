package com.philips.pins.protocol;

/**
 * Sends 0x88 commands and forwards decoded 0x89 events to the listener set here.
 */
public class ActivityChannel implements ActivityControl, ActivityListener {
	private Buffer buffer;
	private ActivityReceiver receiver;
	private ActivityListener listener;

	public ActivityChannel(Buffer channelBuffer) {
		buffer = channelBuffer;
		receiver = new ActivityReceiver(channelBuffer);
		// Wiring itself as the receiver's listener routes every decoded event through the
		// forwarding methods below.
		receiver.setListener(this);
		channelBuffer.addHandler(receiver);
	}

	@Override
	public void setListener(ActivityListener responseListener) {
		listener = responseListener;
	}

	@Override
	public void requestStart() {
		buffer.startMessage(
			(byte) 0x88,
			(byte) 0x00);
		buffer.send();
	}

	@Override
	public void requestTarget(Target2 target, int value_u) {
		buffer.startMessage(
			(byte) 0x88,
			(byte) 0x01);
		// Target goes first as an int, then the value. For example, device with 500 sends the ints
		// 1 and 500.
		target.write(buffer);
		buffer.writeInt(value_u);
		buffer.send();
	}

	@Override
	public void requestStop() {
		buffer.startMessage(
			(byte) 0x88,
			(byte) 0x02);
		buffer.send();
	}

	@Override
	public void onSlots(SlotTable slots) {
		// Events arriving before setListener are dropped.
		if (listener != null)
			listener.onSlots(slots);
	}

	@Override
	public void onPair(int start_u, int end_u) {
		if (listener != null)
			listener.onPair(start_u, end_u);
	}

	@Override
	public void onStart() {
		if (listener != null)
			listener.onStart();
	}

	@Override
	public void onStop() {
		if (listener != null)
			listener.onStop();
	}

	@Override
	public void onActivityWithCount(ActivityData update, int iChannel) {
		if (listener != null)
			listener.onActivityWithCount(update, iChannel);
	}

	@Override
	public void onActivity(ActivityData update) {
		if (listener != null)
			listener.onActivity(update);
	}
}
