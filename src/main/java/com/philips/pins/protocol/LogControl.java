package com.philips.pins.protocol;

/**
 * Firmware upload commands (id 0x82, StatusMessageSender), whose outcomes arrive on the
 * LogListener passed to setListener.
 */
public interface LogControl {
	void startUpload();
	void writeChunk(byte chunkIndex, BlockRecord chunk);
	void finalizeUpload(int imageSize);
	void setListener(LogListener payload);
	void resumeUpload();
	void abortUpload();
	void deploy();
}
