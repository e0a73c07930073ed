/*
 * IntentService whose onHandleIntent has an empty body, so starting it does no work; IntentFactory
 * builds the explicit intent aimed at it.
 */
package com.philips.moonshot.network;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public class LocaleChangeService extends IntentService {

    public LocaleChangeService() {
        // IntentService uses this name for its worker thread.
        super("LocaleChangeService");
    }

    public static class IntentFactory {
        public static Intent createIntent(Context context) {
            return new Intent(context, LocaleChangeService.class);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
