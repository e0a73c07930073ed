/*
 * On a boot-completed broadcast, schedules the first sync alarm through the injected scheduler.
 */
package com.philips.moonshot.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.MoonshotApp;

public class BootReceiver extends BroadcastReceiver {

    SyncAlarmScheduler syncAlarmScheduler;

    @Override public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast and before the action check, so the field is set even
        // when the action does not match.
        MoonshotApp.daggerComponent.inject(this);
        // The comparison ignores case, and a null action yields false instead of throwing.
        if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(intent.getAction())) {
            syncAlarmScheduler.scheduleBootSync();
        }
    }
}
