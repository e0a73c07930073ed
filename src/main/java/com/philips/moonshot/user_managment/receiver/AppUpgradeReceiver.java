package com.philips.moonshot.user_managment.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.sync.AppUpgradeService;

public class AppUpgradeReceiver extends BroadcastReceiver {
    public AppUpgradeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only broadcasts whose data names exactly this app's package start the upgrade
        // service. Broadcasts about other packages are ignored.
        if (context.getPackageName().equals(intent.getData().getSchemeSpecificPart())) {
            Intent appUpgradeIntent = new Intent();
            appUpgradeIntent.setClass(context, AppUpgradeService.class);
            context.startService(appUpgradeIntent);
        }
    }
}
