/*
 * Binds the four tracking rows (active calories, steps, sleep and heart rate) to the activity
 * after the toolbar base injector has bound its own views. reset clears the base fields and then
 * all four rows.
 */
package com.philips.moonshot.wearing_positions;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;

public class SunshineAutoTrackingActivity$$ViewInjector {

    public static void inject(Finder finder, final SunshineAutoTrackingActivity target, Object source) {

        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.active_calories_field, "field 'activeCaloriesField'");
        // Each lookup requires an AutoTrackingRowLayout under its id; any other widget class fails
        // at the cast.
        target.activeCaloriesField = (AutoTrackingRowLayout) view;

        view = finder.findRequiredView(source, R.id.steps_field, "field 'stepsField'");
        target.stepsField = (AutoTrackingRowLayout) view;

        view = finder.findRequiredView(source, R.id.sleep_field, "field 'sleepField'");
        target.sleepField = (AutoTrackingRowLayout) view;

        view = finder.findRequiredView(source, R.id.heart_rate_field, "field 'heartRateField'");
        target.heartRateField = (AutoTrackingRowLayout) view;
    }

    public static void reset(SunshineAutoTrackingActivity target) {
        // Same base-then-subclass order as inject.
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.activeCaloriesField = null;
        target.stepsField = null;
        target.sleepField = null;
        target.heartRateField = null;
    }
}
