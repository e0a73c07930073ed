/*
 * Forwards every broadcast it receives, whatever its action or data, by starting the service named
 * in the intent that LocaleChangeIntents builds for this context.
 */
package com.philips.moonshot.user_managment.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.user_managment.service.LocaleChangeIntents;

public class LocaleChangedReceiver extends BroadcastReceiver {
    public LocaleChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(
                LocaleChangeIntents.createIntent(context)
        );
    }
}
