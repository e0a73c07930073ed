/*
 * Sets and cancels an inexact, repeating, device-waking alarm that starts the ObservationApi
 * service roughly every hour. The constructor registers an auth listener, so any login or logout
 * cancels the alarm until rescheduleSync or scheduleBootSync sets it again. Subclasses can hook
 * into rescheduleSync through onSchedule and replace the intent through createSyncIntent.
 */
package com.philips.moonshot.sync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.network.ObservationApi;

import java.util.Calendar;

public class SyncAlarmScheduler {

    private final Context context;
    private AlarmManager alarmManager;

    public SyncAlarmScheduler(Context context, AuthTokenStore tokenStore) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        tokenStore.addAuthListener(AlarmResetListener.create(this));
    }

    public void rescheduleSync() {
        // Cancelling first removes any alarm set earlier for the same intent before the new one is
        // set.
        cancelAlarm();
        onSchedule();
        // Example: a call at 10:20 gives a first trigger near 11:20 and then roughly hourly;
        // because the alarm is inexact, the system may shift each trigger.
        scheduleHourly(Calendar.HOUR, 1, createSyncIntent(context));
    }

    public void cancelAlarm() {
        alarmManager.cancel(createSyncIntent(context));
    }

    protected void onSchedule() {
    }

    protected PendingIntent createSyncIntent(Context context) {
        // Uses request code 0 and the same service intent every time, so AlarmManager.cancel
        // matches alarms set by earlier calls.
        return PendingIntent
                .getService(context, 0, new Intent(context, ObservationApi.class), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void scheduleHourly(int calendarField, int calendarAmount, PendingIntent intent) {
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, computeTriggerTime(calendarField, calendarAmount),
                AlarmManager.INTERVAL_HOUR, intent);
    }

    private long computeTriggerTime(int calendarField, int calendarAmount) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls into larger fields, so adding one hour at 23:30 gives 00:30 on the
        // next day.
        calendar.add(calendarField, calendarAmount);
        return calendar.getTimeInMillis();
    }

    public void scheduleBootSync() {
        // The first trigger is five minutes from now, for example 08:05 after a boot at 08:00,
        // then roughly hourly. Unlike rescheduleSync, nothing is cancelled first.
        scheduleHourly(Calendar.MINUTE, 5, createSyncIntent(context));
    }
}
