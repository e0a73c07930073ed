/*
 * Binds the numeric minutes element inside the sedentary time form; reset sets that field to null.
 */
package com.philips.moonshot.wearing_positions;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.NumericValueFormElement;

public class SedentaryTimeForm$$ViewInjector {

    public static void inject(Finder finder, final SedentaryTimeForm target, Object source) {

        View view;
        // Looks up the element inside the form's own view tree, because SedentaryTimeForm passes
        // itself as the source.
        view = finder.findRequiredView(source, R.id.sedentary_time_minutes, "field 'sedentaryTimeElement'");
        target.sedentaryTimeElement = (NumericValueFormElement) view;
    }

    public static void reset(SedentaryTimeForm target) {
        target.sedentaryTimeElement = null;
    }
}
