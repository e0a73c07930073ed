/*
 * Accepts the SubscriptionListener for its data and confirmation callbacks.
 */
package com.philips.pins.protocol;

public interface SubscriptionSource {
	void setListener(SubscriptionListener channel);
}
