/*
 * Device info replies; ConfigReceiver decodes them and ResponseSender encodes them as tag 0x8f
 * messages.
 */
package com.philips.pins.protocol;

public interface ResponseListener {
	void onHrmPairingCode(int iChannel);

	void onProfileData(ProfileData value);

	void onSerialNumber(DataBlock language);

	void onCloudComponentInfo(TimedValue value);

	void onBlockSet7(BlockSet7 value);

	void onCtn(DataBlock language);
}
