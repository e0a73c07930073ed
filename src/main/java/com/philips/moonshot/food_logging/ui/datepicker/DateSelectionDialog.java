/*
 * Shows a date picker limited to the range from the user's account creation date to the end of
 * today, and reports the chosen date through a callback. showDatePicker reads the creation date
 * from the locally stored profile, then opens the dialog at the given date. The picked day is
 * clamped again in the dialog's callback before it is passed on.
 */
package com.philips.moonshot.food_logging.ui.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;

public class DateSelectionDialog {

    Clock clock;
    private Calendar endOfDay;
    private UserProfileRepository userProfileRepository;
    private AuthTokenStore appSession;

    public DateSelectionDialog(Clock clock, AuthTokenStore session, UserProfileRepository userProfileRepository) {
        this.clock = clock;
        this.userProfileRepository = userProfileRepository;
        this.appSession = session;
    }

    public void showDatePicker(Context context, Calendar selectedDsate, final DateSelectedCallback callback) {
        int year = selectedDsate.get(Calendar.YEAR);
        int month = selectedDsate.get(Calendar.MONTH);
        int day = selectedDsate.get(Calendar.DAY_OF_MONTH);


        // toBlocking().first() waits on the calling thread for the first profile read from local
        // storage.
        String creationDate = userProfileRepository.getProfile(appSession.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).toBlocking().first().getCreationDate();
        final Date userStartDate = DateFormatter.DATE_ALT.parse(creationDate);

        // Clamp the picked date between the user's start date and now
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year1, monthOfYear, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // Starting from the epoch leaves the time-of-day fields at the epoch's values in the
            // default time zone, so only the picked day varies.
            selected.setTimeInMillis(0);
            selected.set(year1, monthOfYear, dayOfMonth);

            // A day after now is replaced by the current time, and a day before the start date by
            // the start date itself.
            if (selected.after(clock.getNow())) {
                callback.onDateSelected(clock.getNow());
            } else if (selected.getTime().before(userStartDate)) {
                Calendar minCal = Calendar.getInstance();
                minCal.setTimeInMillis(userStartDate.getTime());
                callback.onDateSelected(minCal);
            } else {
                callback.onDateSelected(selected);
            }
        }, year, month, day
        );

        dialog.getDatePicker().setMinDate(userStartDate.getTime());
        dialog.getDatePicker().setMaxDate(endOfDayMillis());
        dialog.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        dialog.show();
    }

    /**
     * Today at 23:59:59 in the default time zone; the milliseconds keep their current value.
     */
    private long endOfDayMillis() {
        endOfDay = Calendar.getInstance();
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        return endOfDay.getTimeInMillis();
    }

    public interface DateSelectedCallback {
        void onDateSelected(Calendar calendar);
    }
}
