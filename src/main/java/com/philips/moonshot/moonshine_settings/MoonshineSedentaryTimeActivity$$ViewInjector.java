/*
 * Binds the hour and minute NumberPickers of MoonshineSedentaryTimeActivity after the toolbar
 * activity's own views, and nulls them on reset; findRequiredView fails when either id is missing
 * from the layout.
 */
package com.philips.moonshot.moonshine_settings;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class MoonshineSedentaryTimeActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final MoonshineSedentaryTimeActivity target, Object source) {
		MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.hour_picker, "field 'hourPicker'");
		target.hourPicker = (NumberPicker) view;
		view = finder.findRequiredView(source, R.id.minutes_picker, "field 'minutesPicker'");
		target.minutesPicker = (NumberPicker) view;
	}

	public static void reset(MoonshineSedentaryTimeActivity target) {
		MoonshotWithToolbarActivity$$ViewInjector.reset(target);

		target.hourPicker = null;
		target.minutesPicker = null;
	}
}
