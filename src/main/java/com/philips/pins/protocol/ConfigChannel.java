/*
 * Client side of the device info exchange, built like ActivityChannel. Requests leave as tag 0x8e
 * with no payload beyond the subtype. Tag 0x8f replies are decoded by the ConfigReceiver
 * registered here and passed through this object to the listener from setListener, if any.
 */
package com.philips.pins.protocol;

public class ConfigChannel implements ControlChannel, ResponseListener {
	private Buffer buffer;
	private ConfigReceiver receiver;
	private ResponseListener listener;

	public ConfigChannel(Buffer channelBuffer) {
		buffer = channelBuffer;
		receiver = new ConfigReceiver(channelBuffer);
		receiver.setListener(this);
		channelBuffer.addHandler(receiver);
	}

	@Override
	public void setListener(ResponseListener responseListener) {
		listener = responseListener;
	}

	@Override
	public void requestCloudComponentInfo() {
		buffer.startMessage(
			(byte) 0x8e,
			(byte) 0x00);
		buffer.send();
	}

	@Override
	public void requestSerialNumber() {
		buffer.startMessage(
			(byte) 0x8e,
			(byte) 0x02);
		buffer.send();
	}

	@Override
	public void requestCtn() {
		buffer.startMessage(
			(byte) 0x8e,
			(byte) 0x04);
		buffer.send();
	}

	@Override
	public void onCloudComponentInfo(TimedValue value) {
		if (listener != null)
			listener.onCloudComponentInfo(value);
	}

	/**
	 * Replies with subtypes 0x01, 0x03 and 0x05 are forwarded too, though this class sends no
	 * request for them.
	 */
	@Override
	public void onBlockSet7(BlockSet7 value) {
		if (listener != null)
			listener.onBlockSet7(value);
	}

	@Override
	public void onSerialNumber(DataBlock language) {
		if (listener != null)
			listener.onSerialNumber(language);
	}

	@Override
	public void onHrmPairingCode(int iChannel) {
		if (listener != null)
			listener.onHrmPairingCode(iChannel);
	}

	@Override
	public void onCtn(DataBlock language) {
		if (listener != null)
			listener.onCtn(language);
	}

	@Override
	public void onProfileData(ProfileData value) {
		if (listener != null)
			listener.onProfileData(value);
	}
}
