/*
 * Opens a date picker when a DateFormBinder's field is clicked, starting from the date parsed from
 * the field's text.
 */
package com.philips.moonshot.common.ui.form.binding;

import android.content.Context;
import android.view.View;

import com.philips.moonshot.common.ui.dialog.DatePickerHelper;

final class DateClickListener implements View.OnClickListener {
    private final DateFormBinder.DateFormBuilder builder;
    private final Context context;

    private DateClickListener(DateFormBinder.DateFormBuilder builder, Context context) {
        this.builder = builder;
        this.context = context;
    }

    public static View.OnClickListener create(DateFormBinder.DateFormBuilder builder, Context context) {
        return new DateClickListener(builder, context);
    }

    @Override
    public void onClick(View v) {
        // ageCalculator and clock are read on each click, so build() must already have injected
        // them; the binder, a DateBindable, is passed in as well.
        new DatePickerHelper(builder.binder.ageCalculator, builder.binder.clock).showDatePicker(context, builder.binder.getDate(), builder.binder);
    }
}
