/*
 * Start listener for the activity lifecycle tracker that starts the given service and registers
 * the app's sessionListener with userSession, paired with ServiceStopAction. It reads
 * package-private MoonshotBaseApp fields, so it must stay in the same package.
 */
package com.philips.moonshot;

import android.content.Intent;

import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;

final class ServiceStartAction implements ActivityLifecycleTracker.ActivityStartListener
{
    private final MoonshotBaseApp app;
    private final Intent intent;

    private ServiceStartAction(MoonshotBaseApp app, Intent intent)
    {
        this.app = app;
        this.intent = intent;
    }

    public static ActivityLifecycleTracker.ActivityStartListener create(MoonshotBaseApp app, Intent intent)
    {
        return new ServiceStartAction(app, intent);
    }

    @Override
    public void onStarted()
    {
        app.startService(intent);
        app.userSession.addAuthListener(app.sessionListener);
    }
}
