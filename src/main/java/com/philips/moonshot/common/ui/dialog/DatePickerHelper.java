/*
 * Opens a date picker preset to a given date and capped at the current time from the injected
 * Clock. The chosen date goes to a DateSetListener, which checks it with the AgeCalculator and
 * writes it into the DateBindable.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.ui.date.DateBindable;

import java.util.Calendar;
import java.util.Date;

public class DatePickerHelper {

    /**
     * Package-private so DateSetListener can call isAfterNow on it.
     */
    AgeCalculator dateValidator;
    Clock maxDateProvider;

    public DatePickerHelper(AgeCalculator dateValidator, Clock maxDateProvider) {
        this.dateValidator = dateValidator;
        this.maxDateProvider = maxDateProvider;
    }

    public void showDatePicker(Context context, Date initialDate, DateBindable dateBindable) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initialDate);

        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, which is the form DatePickerDialog expects, so no
        // adjustment is needed.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                DateSetListener.create(this, dateBindable), year, month, day);
        // The picker cannot scroll past now, and DateSetListener still rechecks the chosen date.
        datePickerDialog.getDatePicker().setMaxDate(maxDateProvider.getNowMillis());
        // Blocks focus on the picker's inner fields, so a date can only be scrolled to and not
        // typed.
        datePickerDialog.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        datePickerDialog.show();
    }
}
