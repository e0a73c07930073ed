/*
 * Receives DataBlock payloads and a boolean confirmation of enabling.
 */
package com.philips.pins.protocol;

public interface SubscriptionListener {
	void onDataReceived(DataBlock channel);

	void onConfirmEnable(boolean andB);
}
