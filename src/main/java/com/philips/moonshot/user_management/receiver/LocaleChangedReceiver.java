/*
 * Forwards locale, timezone and connectivity broadcasts to LocaleChangeService by starting it with
 * the received action string; every other action is ignored.
 */
package com.philips.moonshot.user_management.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.philips.moonshot.user_management.service.LocaleChangeService;

public class LocaleChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Matching is case-insensitive here, but the action is forwarded unchanged and
        // LocaleChangeService compares it case-sensitively.
        boolean localeChanged = Intent.ACTION_LOCALE_CHANGED.equalsIgnoreCase(intent.getAction());
        boolean timezoneChanged = Intent.ACTION_TIMEZONE_CHANGED.equalsIgnoreCase(intent.getAction());
        boolean networkChanged = ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(intent.getAction());
        if(localeChanged || timezoneChanged || networkChanged) {
            context.startService(LocaleChangeService.IntentFactory.createIntent(context, intent.getAction()));
        }

    }


}
