/*
 * Links and unlinks the four view fields of ChartContainerFrame. inject looks up each id with
 * findRequiredView, which fails with the quoted field name in its message when the id is not in
 * the inflated layout. reset sets the same fields back to null.
 */
package com.philips.moonshot.new_dashboard.ui.graph;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ChartContainerFrame$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, ChartContainerFrame target, Object source)
    {
        target.chartContainerLayout = (FrameLayout) finder.findRequiredView(source, R.id.chart_container, "field 'chartContainerLayout'");
        target.graphInfoIcon = (ImageView) finder.findRequiredView(source, R.id.chart_info_icon, "field 'graphInfoIcon'");
        target.textView = (TextView) finder.findRequiredView(source, R.id.chart_title, "field 'textView'");
        target.yUnits = (TextView) finder.findRequiredView(source, R.id.y_units, "field 'yUnits'");
    }

    /**
     * After reset the frame no longer refers to any of its child views, and any setter that uses
     * them would throw.
     */
    public static void reset(ChartContainerFrame target)
    {
        target.chartContainerLayout = null;
        target.graphInfoIcon = null;
        target.textView = null;
        target.yUnits = null;
    }
}
