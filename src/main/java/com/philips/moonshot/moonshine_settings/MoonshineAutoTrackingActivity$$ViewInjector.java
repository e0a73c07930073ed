/*
 * Binds the eight auto-tracking row views of MoonshineAutoTrackingActivity from its layout into
 * the activity's fields, and clears them again on reset. inject first runs the toolbar activity's
 * injector so the inherited views are bound as well, then looks up each row by id and casts it to
 * AutoTrackingRowLayout; reset follows the same order.
 */
package com.philips.moonshot.moonshine_settings;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;

public class MoonshineAutoTrackingActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final MoonshineAutoTrackingActivity target, Object source) {
		MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);

		View view;
		// findRequiredView fails instead of returning null when an id is absent, and the quoted
		// field name goes into that failure message, so every row id must exist in the inflated
		// layout.
		view = finder.findRequiredView(source, R.id.active_calories_field, "field 'activeCaloriesField'");
		target.activeCaloriesField = (AutoTrackingRowLayout) view;
		view = finder.findRequiredView(source, R.id.steps_field, "field 'stepsField'");
		target.stepsField = (AutoTrackingRowLayout) view;
		view = finder.findRequiredView(source, R.id.sleep_field, "field 'sleepField'");
		target.sleepField = (AutoTrackingRowLayout) view;
		view = finder.findRequiredView(source, R.id.heart_rate_field, "field 'heartRateField'");
		target.heartRateField = (AutoTrackingRowLayout) view;
		view = finder.findRequiredView(source, R.id.respiration_rate_field, "field 'respirationRateField'");
		target.respirationRateField = (AutoTrackingRowLayout) view;
		view = finder.findRequiredView(source, R.id.activity_field, "field 'activityField'");
		target.activityField = (AutoTrackingRowLayout) view;
		view = finder.findRequiredView(source, R.id.nutrition_field, "field 'nutritionField'");
		target.nutritionField = (AutoTrackingRowLayout) view;
		view = finder.findRequiredView(source, R.id.vo2max_field, "field 'vo2MaxField'");
		target.vo2MaxField = (AutoTrackingRowLayout) view;
	}

	public static void reset(MoonshineAutoTrackingActivity target) {
		MoonshotWithToolbarActivity$$ViewInjector.reset(target);

		// Nulling each field drops the activity's references to its views; any use of a row after
		// reset throws a NullPointerException.
		target.activeCaloriesField = null;
		target.stepsField = null;
		target.sleepField = null;
		target.heartRateField = null;
		target.respirationRateField = null;
		target.activityField = null;
		target.nutritionField = null;
		target.vo2MaxField = null;
	}
}
