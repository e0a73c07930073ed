/*
 * Forwards a date chosen in the sleep chart's date picker to
 * LandscapeSleepGraphActivity.onDatePicked, keeping a reference to the activity that opened the
 * dialog.
 */
package com.philips.moonshot.dashboard.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class SleepDateSetListener implements DatePickerDialog.OnDateSetListener {

    private final LandscapeSleepGraphActivity activity;

    /**
     * The constructor is private, so instances are made only through create.
     */
    private SleepDateSetListener(final LandscapeSleepGraphActivity activity) {
        this.activity = activity;
    }

    public static DatePickerDialog.OnDateSetListener create(final LandscapeSleepGraphActivity activity) {
        return new SleepDateSetListener(activity);
    }

    @Override
    public void onDateSet(final DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        LandscapeSleepGraphActivity.onDatePicked(activity, view, year, monthOfYear, dayOfMonth);
    }
}
