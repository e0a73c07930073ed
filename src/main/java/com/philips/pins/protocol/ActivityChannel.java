/*
 * Client side of the activity log exchange. Requests go out as tag 0x88 messages with a subtype
 * byte. Replies with tag 0x89 come back through an ActivityReceiver that this object creates and
 * registers on the shared Buffer. The receiver reports to this channel, which passes each event on
 * to whatever ActivityListener setListener last stored; until one is set, events are dropped.
 */
package com.philips.pins.protocol;

public class ActivityChannel implements ActivityControl, ActivityListener {
	private Buffer buffer;
	private ActivityReceiver receiver;
	private ActivityListener listener;

	public ActivityChannel(Buffer channelBuffer) {
		buffer = channelBuffer;
		receiver = new ActivityReceiver(channelBuffer);
		// Routing through this channel instead of a user listener lets setListener swap targets
		// later without touching the receiver.
		receiver.setListener(this);
		channelBuffer.addHandler(receiver);
	}

	@Override
	public void setListener(ActivityListener responseListener) {
		listener = responseListener;
	}

	@Override
	public void requestSupportedDataFields() {
		buffer.startMessage(
			(byte) 0x88,
			(byte) 0x00);
		buffer.send();
	}

	@Override
	public void startLogSynchronization(LogStore target, int value_u) {
		buffer.startMessage(
			(byte) 0x88,
			(byte) 0x01);
		target.write(buffer);
		buffer.writeInt(value_u);
		buffer.send();
	}

	@Override
	public void abortLogSynchronization() {
		buffer.startMessage(
			(byte) 0x88,
			(byte) 0x02);
		buffer.send();
	}

	@Override
	public void onSupportedDataFields(SlotTable slots) {
		if (listener != null)
			listener.onSupportedDataFields(slots);
	}

	@Override
	public void onConfirmStart(int start_u, int end_u) {
		if (listener != null)
			listener.onConfirmStart(start_u, end_u);
	}

	@Override
	public void onDenyStart() {
		if (listener != null)
			listener.onDenyStart();
	}

	@Override
	public void onConfirmAbort() {
		if (listener != null)
			listener.onConfirmAbort();
	}

	@Override
	public void onNotifyLogItem(ActivityData update, int iChannel) {
		if (listener != null)
			listener.onNotifyLogItem(update, iChannel);
	}

	@Override
	public void onNotifyLogEnd(ActivityData update) {
		if (listener != null)
			listener.onNotifyLogEnd(update);
	}
}
