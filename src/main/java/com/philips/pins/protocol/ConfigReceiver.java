/*
 * Decodes tag 0x8f replies into ResponseListener calls. The subtype byte selects the case, and its
 * fields are read with the same helpers ResponseSender writes with. The listener runs only when
 * isComplete() holds afterwards. Parse errors and unknown subtypes end quietly with no callback.
 */
package com.philips.pins.protocol;

public class ConfigReceiver extends Buffer.MessageHandler {
	private Buffer buffer;
	private ResponseSender sender;
	private ResponseListener listener;

	public ConfigReceiver(Buffer receiverBuffer) {
		// ResponseSender uses this same tag.
		super((byte) 0x8f);
		buffer = receiverBuffer;
		sender = new ResponseSender(receiverBuffer);
	}

	public void setListener(ResponseListener responseListener) {
		listener = responseListener;
	}

	@Override
	public void onMessage(Buffer payload) {
		try {
			switch (payload.readByte()) {
				case 0x00:
					TimedValue tmpValue = new TimedValue();
					tmpValue.read(payload);
					if (payload.isComplete()) {
						if (listener != null)
							listener.onCloudComponentInfo(tmpValue);
					}
					break;

				case 0x01:
					BlockSet7 tmpPayload = new BlockSet7();
					tmpPayload.read(payload);
					if (payload.isComplete()) {
						if (listener != null)
							listener.onBlockSet7(tmpPayload);
					}
					break;

				case 0x02:
					// Subtypes 0x02 and 0x04 both carry a single DataBlock; only the subtype tells
					// onSerialNumber from onCtn.
					DataBlock tmpLanguage = new DataBlock();
					tmpLanguage.read(payload);
					if (payload.isComplete()) {
						if (listener != null)
							listener.onSerialNumber(tmpLanguage);
					}
					break;

				case 0x03:
					int tmpIChannel = payload.readInt();
					if (payload.isComplete()) {
						if (listener != null)
							listener.onHrmPairingCode(tmpIChannel);
					}
					break;

				case 0x04:
					DataBlock tmpLanguage2 = new DataBlock();
					tmpLanguage2.read(payload);
					if (payload.isComplete()) {
						if (listener != null)
							listener.onCtn(tmpLanguage2);
					}
					break;

				case 0x05:
					ProfileData tmpValue2 = new ProfileData();
					// ProfileData is read as two shorts then 16 bytes, the layout
					// ResponseSender.onProfileData writes.
					tmpValue2.readProfile(payload);
					if (payload.isComplete()) {
						if (listener != null)
							listener.onProfileData(tmpValue2);
					}
					break;

				default:
					break;
			}
		} catch (Buffer.ParseException ignored) {
		}
	}
}
