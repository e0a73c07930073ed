/*
 * Binds the chart container, zones container, units label and edit button of
 * MyDataDetailsFragment, and routes edit clicks to onEditButtonClicked. reset nulls the same four
 * fields. The list fragment's binder calls both methods before handling its own field.
 */
package com.philips.moonshot.my_data.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class MyDataDetailsFragment$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final MyDataDetailsFragment target, Object source) {
        target.chartContainer = (LinearLayout) finder.findRequiredView(source, R.id.my_data_details_chart_container, "field 'chartContainer'");
        target.hrZonesTimeContainer = (LinearLayout) finder.findRequiredView(source, R.id.hr_zones_time_container, "field 'hrZonesTimeContainer'");
        target.yUnits = (TextView) finder.findRequiredView(source, R.id.y_units, "field 'yUnits'");

        // One lookup serves both the editBtn field and the click listener.
        View view = finder.findRequiredView(source, R.id.my_data_edit_btn, "field 'editBtn' and method 'onEditButtonClicked'");
        target.editBtn = (TextView) view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so rapid taps start one edit screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEditButtonClicked();
            }
        });
    }

    /**
     * Nulls exactly the fields that inject set. The listener stays on the detached view.
     */
    public static void reset(MyDataDetailsFragment target) {
        target.chartContainer = null;
        target.hrZonesTimeContainer = null;
        target.yUnits = null;
        target.editBtn = null;
    }
}
