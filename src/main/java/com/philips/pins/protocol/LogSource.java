package com.philips.pins.protocol;

/**
 * Registers the listener for the streaming values and state confirmations.
 */
public interface LogSource {
	void setListener(LogEventListener listener);
}
