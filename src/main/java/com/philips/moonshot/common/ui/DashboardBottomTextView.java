/*
 * Footer text view that shows a weekday-and-date label, a month-and-year label, or, for the
 * current day, a "today" line with the clock time that rewrites itself every minute. The minute
 * refresh is a Runnable that re-posts itself on a Handler. setDayText for another day,
 * setMonthDate and detaching from the window each remove it, which ends the loop.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Html;
import android.util.AttributeSet;

import com.philips.moonshot.R;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;

import com.philips.moonshot.common.ui.form.TextViewBook;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DashboardBottomTextView extends TextViewBook {
    /** Amount of time between {@link #refreshTask} runs while showing "today". */
    private static final long refreshIntervalMillis = TimeUnit.SECONDS.toMillis(60);
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view.
     */
    private Handler handler = new Handler();

    public DashboardBottomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a time string and lets it auto-refresh every minute if showing "today". */
    public void setDayText(@NonNull Date date) {
        if (DateUtils.isToday(date)) {
            handler.post(refreshTask);
        } else {
            handler.removeCallbacks(refreshTask);
            // For any day but today, the text is the weekday name, a space, then the date in the
            // resource's day-month pattern.
            String datePattern = new DateFormatter(getContext().getString(R.string.date_format_day_month_no_seperator)).format(date);
            setText(DateFormatter.WEEKDAY.format(date) + " " + datePattern);
        }
    }

    public void setMonthDate(@NonNull Date date) {
        handler.removeCallbacks(refreshTask);
        String datePattern = new DateFormatter(getContext().getString(R.string.date_format_month_year)).format(date);
        setText(datePattern);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Formats the current time into the today_text resource, which is parsed as HTML, then
     * schedules itself again 60,000 ms later.
     */
    private Runnable refreshTask = new Runnable() {
        @Override public void run() {
            String timePattern = getContext().getString(R.string.today_text);
            setText(Html.fromHtml(String.format(timePattern, DateFormatter.TIME.format(Calendar.getInstance().getTime()))));
            handler.postDelayed(refreshTask, refreshIntervalMillis);
        }
    };
}
