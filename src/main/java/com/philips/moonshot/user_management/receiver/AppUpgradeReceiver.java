/*
 * Handles the broadcast for a replaced package. For this app's own package it stores the installed
 * version code in the default shared preferences. It may also set two boolean flags there: a
 * log-out flag when no version code was stored before, and an analytics consent flag for one
 * version name.
 */
package com.philips.moonshot.user_management.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;

import timber.log.Timber;

public class AppUpgradeReceiver extends BroadcastReceiver
{

    @DefaultSharedPref
    SharedPreferences prefs;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Injection must run first, because prefs stays null until the component fills it.
        MoonshotApp.daggerComponent.inject(this);

        if (Intent.ACTION_PACKAGE_REPLACED.equalsIgnoreCase(intent.getAction()))
        {
            // The data URI's scheme-specific part names the replaced package; the broadcast covers
            // every replaced package, hence the comparison below.
            String intentPackageName = intent.getData().getSchemeSpecificPart();
            String packageName = context.getPackageName();

            // Read before the put below, so it reflects only earlier runs; 0 is the default for an
            // absent key.
            boolean isNewApp = (prefs.getInt("CURRENT_APPLICATION_VERSION_CODE", 0) == 0);

            if (packageName.equals(intentPackageName))
            {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = null;
                try
                {
                    info = manager.getPackageInfo(context.getPackageName(), 0);
                    prefs.edit().putInt("CURRENT_APPLICATION_VERSION_CODE", info.versionCode).apply();

                    if (isNewApp)
                    { // no version code stored yet: flag the user to be logged out
                        prefs.edit().putBoolean("LOG_OUT_USER_TO_IMPLEMENT_REFRESH_SECRET", true).apply();
                    }
                    // for version 2.2.5 set the consent for Apptentive
                    if(info.versionName.contains("2.2.5"))
                    {
                        prefs.edit().putBoolean("ANALYTICS_APPTENTTVE_CONSENT", true).apply();

                    }

                } catch (PackageManager.NameNotFoundException e)
                {
                    Timber.d(e, "Package name not found");
                }
            }
        }
    }
}
