package com.philips.pins.protocol;

/**
 * Log lifecycle events, including a per-type enabled flag and an int count and index.
 */
public interface LogEventListener {
	void onLogStarted();

	void onLogEvent(byte type_u, boolean enabled);

	void onLogCount(int start_u);

	void onLogStopped();

	void onLogIndex(int index_u);

	void onLogCleared();
}
