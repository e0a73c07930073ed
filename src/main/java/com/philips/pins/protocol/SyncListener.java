package com.philips.pins.protocol;

/**
 * Every callback names the SyncTarget it concerns, except onSyncStateChanged and onSyncEnabled,
 * which report only a flag.
 */
public interface SyncListener {
	void onSyncResult(SyncTarget channel, int count_u, ResultCode collectionResultCode);
	void onSyncData(SyncTarget channel, SyncData data, boolean finished, boolean aggregated);
	void onSyncError(SyncTarget channel, ResultCode collectionResultCode);
	void onSyncStarted(SyncTarget channel, boolean bluetoothProfile);
	void onSyncStateChanged(boolean enabled);
	void onSyncCompleted(SyncTarget channel, boolean enabled);
	void onSyncEnabled(boolean sync_enabled);
	void onSyncProgress(SyncTarget channel, boolean han);
	void onSyncStopped(SyncTarget channel, boolean han);
}
