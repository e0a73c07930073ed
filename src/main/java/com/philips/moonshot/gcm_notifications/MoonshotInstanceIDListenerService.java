/*
 * Reacts to an instance ID token refresh by starting MoonshotRegistrationIntentService, which
 * fetches and stores the new push token on its worker thread.
 */
package com.philips.moonshot.gcm_notifications;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MoonshotInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, MoonshotRegistrationIntentService.class);
        startService(intent);
    }
}
