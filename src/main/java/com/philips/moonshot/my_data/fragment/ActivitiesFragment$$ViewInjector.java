/*
 * Binds ActivitiesFragment's chart, date picker layout and date label from a view source through
 * ButterKnife's finder, and routes date picker clicks to onDatePickerClicked. reset nulls the same
 * three fields.
 */
package com.philips.moonshot.my_data.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.view.PieChartWithLegend;

public class ActivitiesFragment$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final ActivitiesFragment target, Object source) {
        target.pieChartWithLegend = (PieChartWithLegend) finder.findRequiredView(source, R.id.activities_chart_with_legend, "field 'pieChartWithLegend'");
        // findRequiredView throws if the id is missing from the source. The description string
        // names the field and the method for that error message.
        View view = finder.findRequiredView(source, R.id.datePickerLayout, "field 'datePickerLayout' and method 'onDatePickerClicked'");
        target.datePickerLayout = (LinearLayout) view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so rapid taps open a single date dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDatePickerClicked();
            }
        });

        target.dateLabel = (TextView) finder.findRequiredView(source, R.id.activities_chart_tv_date, "field 'dateLabel'");
    }

    /**
     * After reset the fields are null, so nothing may touch them until inject runs again.
     */
    public static void reset(ActivitiesFragment target) {
        target.pieChartWithLegend = null;
        target.datePickerLayout = null;
        target.dateLabel = null;
    }
}
