package com.philips.pins.protocol;

/**
 * Indexed variants add a trailing byte, and onWriteRange also carries an int between the status
 * and that byte.
 */
public interface LogListener {

	void onWriteStatus(ImageWriteStatus payload);

	void onWriteStatusIndexed(ImageWriteStatus index_u, byte payload);

	void onWriteRange(ImageWriteStatus start_u, int end_u, byte payload);

	void onUpdateStatus(UpdateStatus payload);

	void onWriteComplete(ImageWriteStatus payload);

	void onWriteCompleteIndexed(ImageWriteStatus index_u, byte payload);

	void onWriteFailed(ImageWriteStatus payload);
}
