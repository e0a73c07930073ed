package com.philips.pins.protocol;

/**
 * Replies to the LogControl commands (id 0x83). The chunk count or index travels as a trailing
 * byte; onConfirmResume also carries the device's offset as an int before it.
 */
public interface LogListener {

	void onConfirmAbort(ImageWriteStatus payload);

	void onConfirmStart(ImageWriteStatus status, byte chunkCount);

	void onConfirmResume(ImageWriteStatus status, int remoteOffset, byte chunkCount);

	void onUpgradeStatus(UpdateStatus payload);

	void onConfirmFinalize(ImageWriteStatus payload);

	void onChunkWriteConfirmed(ImageWriteStatus status, byte chunkIndex);

	void onConfirmDeploy(ImageWriteStatus payload);
}
