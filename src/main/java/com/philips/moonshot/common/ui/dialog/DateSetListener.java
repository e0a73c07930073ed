/*
 * Turns the date chosen in the picker into a Calendar. It clears the bound field when the helper's
 * validator reports the date is after now, and stores the date otherwise.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.philips.moonshot.common.ui.date.DateBindable;

import java.util.Calendar;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    private final DatePickerHelper datePickerHelper;
    private final DateBindable bindable;

    private DateSetListener(DatePickerHelper datePickerHelper, DateBindable bindable) {
        this.datePickerHelper = datePickerHelper;
        this.bindable = bindable;
    }

    public static DatePickerDialog.OnDateSetListener create(DatePickerHelper datePickerHelper, DateBindable bindable) {
        return new DateSetListener(datePickerHelper, bindable);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar selectedDate = Calendar.getInstance();
        // Resetting to the epoch first makes the time-of-day fields come from that fixed instant
        // instead of the current clock, so the same chosen day always gives the same time.
        selectedDate.setTimeInMillis(0);
        selectedDate.set(year, monthOfYear, dayOfMonth);

        boolean afterNow = datePickerHelper.dateValidator.isAfterNow(selectedDate);

        // A future date is never stored; the bound field is cleared instead.
        if (afterNow) {
            bindable.clear();
        } else {
            bindable.setDate(selectedDate.getTime());
        }
    }
}
