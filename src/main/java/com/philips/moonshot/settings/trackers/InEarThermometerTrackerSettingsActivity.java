/*
 * Tracker settings screen for the in-ear thermometer: the base class fills the header, and this
 * class adds the device image and reports its DeviceKind.
 */
package com.philips.moonshot.settings.trackers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.philips.moonshot.resources.R;
import com.philips.moonshot.pairing.DeviceKind;

public class InEarThermometerTrackerSettingsActivity extends TrackerSettingsActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InEarThermometerTrackerSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because headerView is bound there.
        headerView.setTrackerImage(R.drawable.ear_thermometer);
    }

    @Override
    DeviceKind getTrackerType() {
        return DeviceKind.IN_EAR_THERMOMETER;
    }

}
