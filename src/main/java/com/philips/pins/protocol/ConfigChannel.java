package com.philips.pins.protocol;

/**
 * Sends 0x8e commands and relays decoded 0x8f responses to the listener set here.
 */
public class ConfigChannel implements ControlChannel, ResponseListener {
	private Buffer buffer;
	private ConfigReceiver receiver;
	private ResponseListener listener;

	public ConfigChannel(Buffer channelBuffer) {
		buffer = channelBuffer;
		receiver = new ConfigReceiver(channelBuffer);
		// The channel listens to its own receiver, so decoded messages pass through the forwarding
		// methods below. The handler is registered only after that wiring.
		receiver.setListener(this);
		channelBuffer.addHandler(receiver);
	}

	@Override
	public void setListener(ResponseListener responseListener) {
		listener = responseListener;
	}

	@Override
	public void requestStart() {
		buffer.startMessage(
			(byte) 0x8e,
			(byte) 0x00);
		buffer.send();
	}

	@Override
	public void requestStop() {
		buffer.startMessage(
			(byte) 0x8e,
			(byte) 0x02);
		buffer.send();
	}

	@Override
	public void requestReset() {
		buffer.startMessage(
			(byte) 0x8e,
			(byte) 0x04);
		buffer.send();
	}

	@Override
	public void onSummaryRecord(TimedValue value) {
		// Callbacks arriving before setListener are dropped, not queued.
		if (listener != null)
			listener.onSummaryRecord(value);
	}

	@Override
	public void onDetailRecord(BlockSet7 value) {
		if (listener != null)
			listener.onDetailRecord(value);
	}

	@Override
	public void onLocales(DataBlock language) {
		if (listener != null)
			listener.onLocales(language);
	}

	@Override
	public void onInt(int iChannel) {
		if (listener != null)
			listener.onInt(iChannel);
	}

	@Override
	public void onLocalesUpdate(DataBlock language) {
		if (listener != null)
			listener.onLocalesUpdate(language);
	}

	@Override
	public void onProfile(ProfileData value) {
		if (listener != null)
			listener.onProfile(value);
	}
}
