package com.philips.pins.protocol;

/**
 * ConfigChannel sends these as message tag 0x8e with subtypes 0x00, 0x02 and 0x04; the replies carry the same subtypes.
 */
public interface ControlChannel {
	void requestCloudComponentInfo();

	void setListener(ResponseListener responseListener);

	void requestSerialNumber();

	void requestCtn();
}
