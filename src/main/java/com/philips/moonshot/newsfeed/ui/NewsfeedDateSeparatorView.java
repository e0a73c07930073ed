/*
 * Shows a day heading in the newsfeed. The view inflates its layout and binds its text view, then
 * setDate writes either the localized today label or the weekday, followed by the date in a
 * day-month format read from resources.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.date.DateFormatter;

import java.util.Calendar;
import java.util.Date;

public class NewsfeedDateSeparatorView extends FrameLayout {

    @InjectView(R.id.newsfeed_date_text) TextView textView;

    DateFormatter dateFormatter;

    public NewsfeedDateSeparatorView(Context context) {
        super(context);
        setUp();
    }

    private void setUp() {
        // The layout must be inflated into this view before ButterKnife.inject runs, or the
        // required text view would not be found.
        inflate(getContext(), getResId(), this);
        ButterKnife.inject(this);

        dateFormatter = new DateFormatter(getContext().getString(R.string.date_format_day_month_no_seperator));

    }

    public static int getResId() {
        return R.layout.newsfeed_date_separator;
    }

    public void setDate(Date date) {
        // Today's fields are read before setTime moves the calendar to the given date, so these
        // two blocks must stay in this order. Both use the default time zone.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(date);
        int dateYear = calendar.get(Calendar.YEAR);
        int dateMonth = calendar.get(Calendar.MONTH);
        int dateDay = calendar.get(Calendar.DAY_OF_MONTH);

        StringBuilder builder = new StringBuilder();
        // Only a matching year, month and day count as today; yesterday shows its weekday name
        // instead.
        if (year == dateYear && month == dateMonth && day == dateDay) {
            builder.append(getContext().getString(R.string.today_text))
                    .append(" ")
                    .append(dateFormatter.format(date));
            textView.setText(builder.toString());
        } else {
            builder.append(DateFormatter.WEEKDAY.format(date))
                    .append(" ")
                    .append(dateFormatter.format(date));
            textView.setText(builder.toString());
        }

    }
}
