/*
 * Binds the sedentary screen's form and its surrounding layout to the activity after the toolbar
 * base injector has bound its own views. reset clears the base fields and then both of these
 * fields.
 */
package com.philips.moonshot.wearing_positions;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class SedentaryModeActivity$$ViewInjector {

    public static void inject(Finder finder, final SedentaryModeActivity target, Object source) {

        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.sedentary_time_form, "field 'sedentaryTimeform'");
        // The cast requires the view with this id in the layout to be a SedentaryTimeForm.
        target.sedentaryTimeform = (SedentaryTimeForm) view;

        view = finder.findRequiredView(source, R.id.sedentary_time_layout, "field 'sedentaryTimeLayout'");
        target.sedentaryTimeLayout = (LinearLayout) view;
    }

    public static void reset(SedentaryModeActivity target) {
        // Same base-then-subclass order as inject.
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.sedentaryTimeform = null;
        target.sedentaryTimeLayout = null;
    }
}
