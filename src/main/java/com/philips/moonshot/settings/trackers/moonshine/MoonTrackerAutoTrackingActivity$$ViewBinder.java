/*
 * Connects the nine tracking rows of MoonTrackerAutoTrackingActivity to views in its inflated
 * layout and releases them again. bind looks up each view by resource id through the finder,
 * passing the quoted field name for use in the finder's messages, then casts the view and stores
 * it in the matching field of the target. unbind sets the same nine fields back to null so the
 * target no longer holds the views.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.view.View;

import butterfork.ButterFork;

import com.philips.moonshot.resources.R;

public class MoonTrackerAutoTrackingActivity$$ViewBinder<T extends MoonTrackerAutoTrackingActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up one id and then casts the result to the field's declared type.
    // The id and the field name must stay in step with the @Bind names on the activity.
    view = finder.findRequiredView(source, R.id.active_calories_field, "field 'activeCaloriesField'");
    target.activeCaloriesField = finder.castView(view, R.id.active_calories_field, "field 'activeCaloriesField'");
    view = finder.findRequiredView(source, R.id.steps_field, "field 'stepsField'");
    target.stepsField = finder.castView(view, R.id.steps_field, "field 'stepsField'");
    view = finder.findRequiredView(source, R.id.sleep_field, "field 'sleepField'");
    target.sleepField = finder.castView(view, R.id.sleep_field, "field 'sleepField'");
    view = finder.findRequiredView(source, R.id.heart_rate_field, "field 'heartRateField'");
    target.heartRateField = finder.castView(view, R.id.heart_rate_field, "field 'heartRateField'");
    view = finder.findRequiredView(source, R.id.respiration_rate_field, "field 'respirationRateField'");
    target.respirationRateField = finder.castView(view, R.id.respiration_rate_field, "field 'respirationRateField'");
    view = finder.findRequiredView(source, R.id.activity_field, "field 'activityField'");
    target.activityField = finder.castView(view, R.id.activity_field, "field 'activityField'");
    view = finder.findRequiredView(source, R.id.nutrition_field, "field 'nutritionField'");
    target.nutritionField = finder.castView(view, R.id.nutrition_field, "field 'nutritionField'");
    view = finder.findRequiredView(source, R.id.vo2max_field, "field 'vo2MaxField'");
    target.vo2MaxField = finder.castView(view, R.id.vo2max_field, "field 'vo2MaxField'");
    view = finder.findRequiredView(source, R.id.activity_count_field, "field 'activityCountField'");
    target.activityCountField = finder.castView(view, R.id.activity_count_field, "field 'activityCountField'");
  }

  @Override public void unbind(T target) {
    // Clears every field that bind sets, in the same order, so a field added to bind needs a
    // matching line here.
    target.activeCaloriesField = null;
    target.stepsField = null;
    target.sleepField = null;
    target.heartRateField = null;
    target.respirationRateField = null;
    target.activityField = null;
    target.nutritionField = null;
    target.vo2MaxField = null;
    target.activityCountField = null;
  }
}
