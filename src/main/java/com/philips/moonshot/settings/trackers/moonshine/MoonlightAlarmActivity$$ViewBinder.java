/*
 * Binds the activity's six view fields to views found by resource ID, and clears them again. bind
 * looks up each view as required and casts it to the field's type. It passes a field description
 * that the finder uses in its error text. unbind sets the same six fields back to null so the
 * target stops holding the views.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.view.View;

import butterfork.ButterFork;

import com.philips.moonshot.R;

/**
 * Generated class from ButterFork. Do not modify!
 */
public class MoonlightAlarmActivity$$ViewBinder<T extends MoonlightAlarmActivity> implements ButterFork.ViewBinder<T> {
  /**
   * Each field is found and then cast, in pairs, and the quoted string names the field for the
   * finder's error messages.
   */
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alarm_hour_picker, "field 'hourPicker'");
    target.hourPicker = finder.castView(view, R.id.alarm_hour_picker, "field 'hourPicker'");
    view = finder.findRequiredView(source, R.id.alarm_minutes_picker, "field 'minutesPicker'");
    target.minutesPicker = finder.castView(view, R.id.alarm_minutes_picker, "field 'minutesPicker'");
    view = finder.findRequiredView(source, R.id.am_pm_picker, "field 'amPmPicker'");
    target.amPmPicker = finder.castView(view, R.id.am_pm_picker, "field 'amPmPicker'");
    view = finder.findRequiredView(source, R.id.alarm_title_2_layout, "field 'alarmTitle2Layout'");
    target.alarmTitle2Layout = finder.castView(view, R.id.alarm_title_2_layout, "field 'alarmTitle2Layout'");
    view = finder.findRequiredView(source, R.id.picker_layout, "field 'pickerLayout'");
    target.pickerLayout = finder.castView(view, R.id.picker_layout, "field 'pickerLayout'");
    view = finder.findRequiredView(source, R.id.alarm_time_switch, "field 'alarmSwitch'");
    target.alarmSwitch = finder.castView(view, R.id.alarm_time_switch, "field 'alarmSwitch'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.hourPicker = null;
    target.minutesPicker = null;
    target.amPmPicker = null;
    target.alarmTitle2Layout = null;
    target.pickerLayout = null;
    target.alarmSwitch = null;
  }
}
