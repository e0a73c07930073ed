package com.philips.pins.protocol;

/**
 * Notification commands. Results of these requests are reported through the SyncListener given to
 * setListener.
 */
public interface SyncChannel {
	void setListener(SyncListener channel);
	void removeNotification(SyncTarget channel, SyncData data);
	void setNotification(SyncTarget channel, SyncData data, VibrationType source, byte repeatCount_u, byte duration_u, short startTime, short endTime, boolean enabled);
}
