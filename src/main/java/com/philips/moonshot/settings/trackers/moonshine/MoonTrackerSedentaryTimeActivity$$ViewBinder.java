/*
 * Binds the hour and minute pickers of MoonTrackerSedentaryTimeActivity from its layout by
 * resource id, casting each view to its field type. unbind sets both fields back to null.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.view.View;

import butterfork.ButterFork;

import com.philips.moonshot.resources.R;

public class MoonTrackerSedentaryTimeActivity$$ViewBinder<T extends MoonTrackerSedentaryTimeActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hour_picker, "field 'hourPicker'");
    target.hourPicker = finder.castView(view, R.id.hour_picker, "field 'hourPicker'");
    view = finder.findRequiredView(source, R.id.minutes_picker, "field 'minutesPicker'");
    target.minutesPicker = finder.castView(view, R.id.minutes_picker, "field 'minutesPicker'");
  }

  @Override public void unbind(T target) {
    target.hourPicker = null;
    target.minutesPicker = null;
  }
}
