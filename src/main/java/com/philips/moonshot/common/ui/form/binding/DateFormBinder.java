package com.philips.moonshot.common.ui.form.binding;

import android.content.Context;
import android.text.TextUtils;

import com.philips.moonshot.R;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.ui.date.DateBindable;
import com.philips.moonshot.common.ui.form.element.value.DateValueFormElement;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;

import java.util.Date;

/**
 * Binds a DateValueFormElement to a Date. Text is written and read back with dateFormat, and a
 * click opens a date picker.
 */
public class DateFormBinder implements DateBindable, FormBinder<Date> {

    Clock clock;

    AgeCalculator ageCalculator;

    private DateValueFormElement element;
    private DateFormatter dateFormat;
    private int minAge;

    @Override
    public void setValue(Date value) {
        showDate(value);
    }

    @Override
    public Date getValue() {
        return getDate();
    }

    private DateFormBinder() {
    }

    @Override
    public void setDate(Date date) {
        showDate(date);
    }

    @Override
    public void clear() {
        // Nothing to do here
    }

    public void showDate(Date date) {
        element.setText(dateFormat.format(date));
    }

    public Date getDate() {
        return dateFormat.parse(element.getText().toString());
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(element.getText());
    }

    @Override
    public ValidationResult validate() {
        if (TextUtils.isEmpty(element.getText())) {
            return ValidationResult.invalid(element.getContext().getString(R.string.msgDateEmpty));
        }

        // Age is worked out from the displayed text with the same dateFormat that wrote it.
        int age = ageCalculator.calculateAge(element.getText().toString() , dateFormat) ;

        if (age < minAge) {
            // The message string receives minAge as its format argument.
            return ValidationResult.invalid( String.format(element.getContext().getString(R.string.step_2_minimum_age_is_14_text), minAge));
        }

        return ValidationResult.VALID;
    }

    @Override
    public ValidationPresenter getFeedback() {
        return FormDefaults.defaultFeedback(this);
    }

    public static class DateFormBuilder {

        final DateFormBinder binder = new DateFormBinder();

        public DateFormBuilder(DateValueFormElement element) {
            binder.element = element;
        }

        /**
         * For the US country the given display format is ignored and MONTH_DAY_YEAR is used.
         */
        public void setDateFormat(String dateDisplayFormat) {

            if ( AppUtils.isUsCountry() ) {

                binder.dateFormat = DateFormatter.MONTH_DAY_YEAR;

            } else {

                binder.dateFormat = new DateFormatter(dateDisplayFormat);

            }

        }

        public void setMinAge(int minAge) {
            binder.minAge = minAge;
        }

        /**
         * In edit mode, injection, the click listener and the default dateFormat are all skipped.
         */
        public DateFormBinder build() {
            Context context = binder.element.getContext();
            if (!binder.element.isInEditMode()) {
                // Fills ageCalculator and clock, which the click listener passes to the picker.
                CommonApplication.getAppComponent().inject(binder);
                binder.element.setOnClickListener(DateClickListener.create(this, context));
                // A dateFormat set earlier through setDateFormat is kept; DAY_MONTH_YEAR applies only
                // when none was set.
                if (binder.dateFormat == null) {
                    binder.dateFormat = DateFormatter.DAY_MONTH_YEAR;
                }
            }
            return binder;
        }

    }
}
