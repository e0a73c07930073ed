/*
 * Adapts a DatePickerDialog date callback to ActivitiesFragment by passing the picker and the
 * chosen year, month and day to its static onDateSelected, together with the fragment held since
 * creation.
 */
package com.philips.moonshot.my_data.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ActivitiesFragmentDateListener implements DatePickerDialog.OnDateSetListener {
  private final ActivitiesFragment fragment;

  private ActivitiesFragmentDateListener(ActivitiesFragment fragment) {
    this.fragment = fragment;
  }

  public static DatePickerDialog.OnDateSetListener create(ActivitiesFragment fragment) {
    return new ActivitiesFragmentDateListener(fragment);
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    ActivitiesFragment.onDateSelected(fragment, datePicker, year, month, day);
  }
}
