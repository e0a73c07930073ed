package com.philips.pins.protocol;

/**
 * ConfigChannel sends these as message tag 0x8e with subtypes 0x00, 0x02 and 0x04.
 */
public interface ControlChannel {
	void requestStart();

	void setListener(ResponseListener responseListener);

	void requestStop();

	void requestReset();
}
