package com.philips.pins.protocol;

/**
 * Registers the listener for log started, event, count, index, stopped and cleared callbacks.
 */
public interface LogSource {
	void setListener(LogEventListener listener);
}
