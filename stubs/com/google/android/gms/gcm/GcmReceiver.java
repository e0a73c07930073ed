// Stand-in for Google Cloud Messaging's com.google.android.gms.gcm.GcmReceiver (play-services-gcm),
// which no registry serves. A plain stand-in: it passes a received message broadcast on to the
// app's own GcmListenerService, which the manifest registers for the same action.
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmReceiver extends BroadcastReceiver {

    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            Intent message = new Intent(ACTION_RECEIVE);
            message.setPackage(context.getPackageName());
            if (intent.getExtras() != null) {
                message.putExtras(intent.getExtras());
            }
            context.startService(message);
        }
    }
}
