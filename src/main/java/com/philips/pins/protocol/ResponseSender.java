/*
 * Encodes ResponseListener callbacks as tag 0x8f messages, mirroring ConfigReceiver. Each call
 * starts the message with the callback's subtype, writes the value with its own write helper, then
 * sends. Apart from onHrmPairingCode, a null argument throws NullPointerException before send() is
 * reached, since its write method is called on it.
 */
package com.philips.pins.protocol;

public class ResponseSender implements ResponseListener {
	private Buffer buffer;

	public ResponseSender(Buffer senderBuffer) {
		buffer = senderBuffer;
	}

	@Override
	public void onCloudComponentInfo(TimedValue value) {
		buffer.startMessage(
			(byte) 0x8f,
			(byte) 0x00);
		value.write(buffer);
		buffer.send();
	}

	@Override
	public void onBlockSet7(BlockSet7 value) {
		buffer.startMessage(
			(byte) 0x8f,
			(byte) 0x01);
		value.write(buffer);
		buffer.send();
	}

	@Override
	public void onSerialNumber(DataBlock language) {
		buffer.startMessage(
			(byte) 0x8f,
			(byte) 0x02);
		language.write(buffer);
		buffer.send();
	}

	@Override
	public void onHrmPairingCode(int iChannel) {
		buffer.startMessage(
			(byte) 0x8f,
			(byte) 0x03);
		buffer.writeInt(iChannel);
		buffer.send();
	}

	@Override
	public void onCtn(DataBlock language) {
		buffer.startMessage(
			(byte) 0x8f,
			(byte) 0x04);
		language.write(buffer);
		buffer.send();
	}

	@Override
	public void onProfileData(ProfileData value) {
		buffer.startMessage(
			(byte) 0x8f,
			(byte) 0x05);
		value.writeProfile(buffer);
		buffer.send();
	}
}
