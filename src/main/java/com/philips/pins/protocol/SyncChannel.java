package com.philips.pins.protocol;

/**
 * Results of these requests are reported through the SyncListener given to setListener.
 */
public interface SyncChannel {
	void setListener(SyncListener channel);
	void requestSync(SyncTarget channel, SyncData data);
	void requestSyncWithOptions(SyncTarget channel, SyncData data, VibrationType source, byte memberId_u, byte minimumDelta_u, boolean han, short interval, boolean bluetoothProfile);
}
