/*
 * Stop listener that undoes ServiceStartAction: it stops the given service and removes the app's
 * sessionListener from userSession. It reads package-private MoonshotBaseApp fields, so it must
 * stay in that package.
 */
package com.philips.moonshot;

import android.content.Intent;

import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;

final class ServiceStopAction implements ActivityLifecycleTracker.ActivityStopListener
{
    private final MoonshotBaseApp app;
    private final Intent intent;

    private ServiceStopAction(MoonshotBaseApp app, Intent intent)
    {
        this.app = app;
        this.intent = intent;
    }

    public static ActivityLifecycleTracker.ActivityStopListener create(MoonshotBaseApp app, Intent intent)
    {
        return new ServiceStopAction(app, intent);
    }

    @Override
    public void onStopped()
    {
        app.stopService(intent);
        app.userSession.removeAuthListener(app.sessionListener);
    }
}
