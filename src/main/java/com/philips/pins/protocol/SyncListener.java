package com.philips.pins.protocol;

/**
 * Every callback names the SyncTarget it concerns, except onEnabledResult and
 * onRemoveAllNotificationsResult, which report only a flag.
 */
public interface SyncListener {
	void onTargetValueResult(SyncTarget channel, int count_u, ResultCode collectionResultCode);
	void onNotificationConfiguration(SyncTarget channel, SyncData data, boolean finished, boolean aggregated);
	void onTargetResult(SyncTarget channel, ResultCode collectionResultCode);
	void onSetNotificationResult(SyncTarget channel, boolean bluetoothProfile);
	void onEnabledResult(boolean enabled);
	void onRemoveNotificationResult(SyncTarget channel, boolean enabled);
	void onRemoveAllNotificationsResult(boolean sync_enabled);
	void onUpdateNotificationResult(SyncTarget channel, boolean han);
	void onClearNotificationResult(SyncTarget channel, boolean han);
}
