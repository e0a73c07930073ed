/*
 * Decodes incoming activity messages. The first payload byte picks a subtype, and that case reads
 * the event's fields in the order ActivitySender writes them. The listener is called only if
 * isComplete() holds afterwards. Unknown subtypes are ignored, and a Buffer.ParseException raised
 * while reading drops the message with no callback.
 */
package com.philips.pins.protocol;

public class ActivityReceiver extends Buffer.MessageHandler {
	private Buffer buffer;
	private ActivitySender sender;
	private ActivityListener listener;

	public ActivityReceiver(Buffer receiverBuffer) {
		// ActivitySender writes this same tag, so the two stay paired.
		super((byte) 0x89);
		buffer = receiverBuffer;
		sender = new ActivitySender(receiverBuffer);
	}

	public void setListener(ActivityListener responseListener) {
		listener = responseListener;
	}

	@Override
	public void onMessage(Buffer payload) {
		try {
			switch (payload.readByte()) {
				case 0x00:
					SlotTable tmpSlots = new SlotTable();
					// SlotTable.readSlots always attempts 256 entries, whatever the payload
					// length.
					tmpSlots.readSlots(payload);
					if (payload.isComplete()) {
						if (listener != null)
							listener.onSupportedDataFields(tmpSlots);
					}
					break;

				case 0x01:
					int tmpStart = payload.readInt();
					int tmpEnd = payload.readInt();
					if (payload.isComplete()) {
						if (listener != null)
							listener.onConfirmStart(tmpStart, tmpEnd);
					}
					break;

				case 0x02:
					if (payload.isComplete()) {
						if (listener != null)
							listener.onDenyStart();
					}
					break;

				case 0x03:
					if (payload.isComplete()) {
						if (listener != null)
							listener.onConfirmAbort();
					}
					break;

				case 0x04:
					ActivityData tmpUpdate = new ActivityData();
					tmpUpdate.read(payload);
					// The channel int follows the ActivityData, matching the write order in
					// ActivitySender.onNotifyLogItem.
					int tmpIChannel = payload.readInt();
					if (payload.isComplete()) {
						if (listener != null)
							listener.onNotifyLogItem(tmpUpdate, tmpIChannel);
					}
					break;

				case 0x05:
					ActivityData tmpUpdate2 = new ActivityData();
					tmpUpdate2.read(payload);
					if (payload.isComplete()) {
						if (listener != null)
							listener.onNotifyLogEnd(tmpUpdate2);
					}
					break;

				default:
					break;
			}
		} catch (Buffer.ParseException ignored) {
		}
	}
}
