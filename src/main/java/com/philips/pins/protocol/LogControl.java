package com.philips.pins.protocol;

/**
 * Log commands, whose outcomes arrive on the LogListener passed to setListener.
 */
public interface LogControl {
	void startLogging();
	void requestLogRecord(byte commandTag_u, BlockRecord blockRecord);
	void requestLogIndex(int index);
	void setListener(LogListener payload);
	void stopLogging();
	void clearLog();
	void resetLog();
}
