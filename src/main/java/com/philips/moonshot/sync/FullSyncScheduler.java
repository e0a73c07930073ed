/*
 * Drives full sync through two SyncAlarmScheduler hooks: onSchedule starts FullSyncService at
 * once, and createSyncIntent builds the PendingIntent aimed at that same service.
 */
package com.philips.moonshot.sync;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.common.app_util.AuthTokenStore;

public class FullSyncScheduler extends SyncAlarmScheduler {

    private Context context;

    public FullSyncScheduler(Context context, AuthTokenStore authTokenStore) {
        super(context, authTokenStore);
        this.context = context;
    }

    @Override
    protected void onSchedule() {
        FullSyncService.start(context);
    }

    @Override
    protected PendingIntent createSyncIntent(Context context) {
        // FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent first, so only the newest
        // one stays live.
        return PendingIntent.getService(context, 0, new Intent(context, FullSyncService.class), PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
