/*
 * Tracker settings screen for the upper-arm blood pressure monitor. After the base class fills the
 * header, it shows the device image and the blood pressure profile of the user stored for this
 * monitor.
 */
package com.philips.moonshot.settings.trackers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.philips.moonshot.resources.R;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MultiUserPreferences;

public class UpperArmBloodPressureTrackerSettingsActivity extends TrackerSettingsActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpperArmBloodPressureTrackerSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // headerView is usable only after super.onCreate has bound it.
        headerView.setTrackerImage(R.drawable.arm_bp_details);

        // Builds a separate store from the same preferences, in the same way the base class builds
        // tracker. The cast throws ClassCastException if this kind's store is not a
        // MultiUserPreferences.
        MultiUserPreferences userStore = (MultiUserPreferences) DeviceKind.UPPER_ARM_BP_MONITOR.createStore(trackersPreferences, null);
        headerView.addBpmProfile(userStore.getUserIndex());
    }

    @Override
    DeviceKind getTrackerType() {
        return DeviceKind.UPPER_ARM_BP_MONITOR;
    }
}
