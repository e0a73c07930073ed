/*
 * Listens for login-state changes and cancels the sync alarm on every change, whether the user
 * logged in or out.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.app_util.AuthTokenStore;

final class AlarmResetListener implements AuthTokenStore.AuthListener {
    private final SyncAlarmScheduler alarm;

    private AlarmResetListener(SyncAlarmScheduler alarm) {
        this.alarm = alarm;
    }

    public static AuthTokenStore.AuthListener create(SyncAlarmScheduler alarm) {
        return new AlarmResetListener(alarm);
    }

    @Override public void onAuthChanged(boolean loggedIn) {
        // The loggedIn flag is ignored, and nothing in this listener sets the alarm again after
        // cancelling it.
        alarm.cancelAlarm();
    }
}
