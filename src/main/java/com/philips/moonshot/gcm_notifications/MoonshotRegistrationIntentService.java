/*
 * Fetches this device's push token, stores it in AppPreferences, and then optionally signals the
 * caller. The injection in onCreate must come before onHandleIntent, which reads tokenStore and
 * countryPreferences. IntentService handles intents one at a time on a worker thread, so the
 * blocking token fetch can run here. Any exception is logged and swallowed, and in that case the
 * caller receives no message.
 */
package com.philips.moonshot.gcm_notifications;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import cn.jpush.android.api.JPushInterface;

import com.google.android.gms.iid.InstanceID;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.CountryPreferences;

public class MoonshotRegistrationIntentService extends IntentService {

    AppPreferences tokenStore;
    CountryPreferences countryPreferences;

    public MoonshotRegistrationIntentService() {
        // The name is used for the IntentService's worker thread.
        super("RegIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Two paths. The China path stores the JPush registration id. Otherwise a GCM token for
            // the configured sender id is fetched and stored.
            if (countryPreferences.isChina()) {
                String token = JPushInterface.getRegistrationID(getApplicationContext());
                if (!token.isEmpty()) {
                    tokenStore.setJpushToken(token);
                } else {
                    // An empty token triggers registerWithPush, which stores whatever id JPush
                    // returns afterwards.
                    registerWithPush();
                }
            } else {
                String token = InstanceID.getInstance(this).getToken(getString(R.string.gcm_defaultSenderId), "GCM", null);
                tokenStore.setGcmToken(token);
            }

            // Reached only after a token has been stored. If extras are present, the Messenger
            // under "EXTRA_MESSENGER" gets a message with what = 1 telling the caller that
            // registration finished.
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                Messenger messenger = (Messenger) extras.get("EXTRA_MESSENGER");
                Message message = Message.obtain();
                message.what = 1;
                messenger.send(message);
            }
        } catch (Exception exception) {
            timber.log.Timber.d(exception, "RegIntentService: Failed to complete token refresh");
        }
    }

    private void registerWithPush() {
        // init runs before the second lookup, and the id returned afterwards is stored even when
        // it is still empty.
        JPushInterface.init(getApplicationContext());
        String token = JPushInterface.getRegistrationID(getApplicationContext());
        tokenStore.setJpushToken(token);
    }
}
