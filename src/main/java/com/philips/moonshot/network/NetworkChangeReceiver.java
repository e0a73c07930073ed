package com.philips.moonshot.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.sync.SyncAlarmScheduler;

/**
 * Reacts to connectivity broadcasts; the three fields stay null until inject runs.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    SyncAlarmScheduler syncManager;

    Bus eventBus;

    DeviceInfo deviceInfo;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Must come first: the system creates the receiver, so nothing else fills the fields
        // before onReceive uses them.
        PairingComponentBaseApplication.getComponent().inject(this);

        // A new state object per broadcast, so earlier receivers of eventBus.post keep their own
        // copy.
        final ConnectionState connectionState = new ConnectionState();

        if (deviceInfo.isNetworkConnected()) {
            // reschedule when changing network
            syncManager.rescheduleSync();
            // Set before handing it to eventBus.post, so the value read there matches this branch.
            connectionState.setConnected(true);
            eventBus.post(connectionState);
            // Only started when connected; going offline neither reschedules sync nor starts the
            // service.
            context.startService(LocaleChangeService.IntentFactory.createIntent(context));
        } else {
            connectionState.setConnected(false);
            eventBus.post(connectionState);
        }
    }
}
