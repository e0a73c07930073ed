/*
 * Tracker settings screen for the scale. After the base class fills the header, it shows the scale
 * image and the profile of the user stored for the scale.
 */
package com.philips.moonshot.settings.trackers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.philips.moonshot.resources.R;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MultiUserPreferences;

public class ScaleTrackerSettingsActivity extends TrackerSettingsActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ScaleTrackerSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // headerView is usable only after super.onCreate has bound it.
        headerView.setTrackerImage(R.drawable.scale_details);

        // Builds a separate store from the same preferences, in the same way the base class builds
        // tracker. The cast throws ClassCastException if the scale's store is not a
        // MultiUserPreferences.
        MultiUserPreferences userStore = (MultiUserPreferences) DeviceKind.SCALE.createStore(trackersPreferences, null);
        headerView.addScaleProfile(userStore.getUserIndex());
    }

    @Override
    DeviceKind getTrackerType() {
        return DeviceKind.SCALE;
    }
}
