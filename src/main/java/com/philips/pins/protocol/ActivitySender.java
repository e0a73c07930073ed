/*
 * Encodes ActivityListener events as tag 0x89 messages, the reverse of ActivityReceiver. Each call
 * starts a message with the event's subtype, writes its fields, then sends. Field order here must
 * match what the receiver reads, or parsing shifts and the message is dropped.
 */
package com.philips.pins.protocol;

public class ActivitySender implements ActivityListener {
	private Buffer buffer;

	public ActivitySender(Buffer senderBuffer) {
		buffer = senderBuffer;
	}

	@Override
	public void onSupportedDataFields(SlotTable slots) {
		buffer.startMessage(
			(byte) 0x89,
			(byte) 0x00);
		// writeSlots needs all 256 slots filled; a null entry throws NullPointerException.
		slots.writeSlots(buffer);
		buffer.send();
	}

	@Override
	public void onConfirmStart(int start_u, int end_u) {
		buffer.startMessage(
			(byte) 0x89,
			(byte) 0x01);
		buffer.writeInt(start_u);
		buffer.writeInt(end_u);
		buffer.send();
	}

	@Override
	public void onDenyStart() {
		buffer.startMessage(
			(byte) 0x89,
			(byte) 0x02);
		buffer.send();
	}

	@Override
	public void onConfirmAbort() {
		buffer.startMessage(
			(byte) 0x89,
			(byte) 0x03);
		buffer.send();
	}

	@Override
	public void onNotifyLogItem(ActivityData update, int iChannel) {
		buffer.startMessage(
			(byte) 0x89,
			(byte) 0x04);
		update.write(buffer);
		buffer.writeInt(iChannel);
		buffer.send();
	}

	@Override
	public void onNotifyLogEnd(ActivityData update) {
		buffer.startMessage(
			(byte) 0x89,
			(byte) 0x05);
		update.write(buffer);
		buffer.send();
	}
}
