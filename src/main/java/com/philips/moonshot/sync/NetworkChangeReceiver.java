/*
 * On each connectivity broadcast, injects its fields and refreshes the session. Only while
 * ConnectionChecker reports a connection does it post a ConnectivityEvent on the event bus and
 * start the service built by LocaleChangeIntents.
 */
package com.philips.moonshot.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.c.b.b_2;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.manager.ConnectionChecker;
import com.philips.moonshot.common.manager.SessionManager;
import com.philips.moonshot.user_managment.service.LocaleChangeIntents;

/**
 * Broadcast receiver for connectivity changes
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    SessionManager sessionManager;
    b_2 eventBus;
    ConnectionChecker networkSettings;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        MoonshotApp.getComponent(context).inject(this);

        // The refresh runs whether or not the device is connected.
        sessionManager.refresh();

        if (networkSettings.isConnected()) {

            /* notify listeners right away */
            eventBus.c(new ConnectivityEvent());

            /* start the user management service */
            context.startService(LocaleChangeIntents.create(context));
        }
    }
}
