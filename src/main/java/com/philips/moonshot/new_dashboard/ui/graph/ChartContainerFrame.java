/*
 * Chart frame with a title, a unit label, an info icon and a slot for one chart. It inflates
 * chart_container_frame into itself and links the child views through ButterKnife. It then sends
 * addView(View) into the inner FrameLayout, so that adding a chart replaces the previous one.
 */
package com.philips.moonshot.new_dashboard.ui.graph;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class ChartContainerFrame extends LinearLayout
{
    @InjectView(R.id.chart_title)
    TextView textView;
    @InjectView(R.id.chart_container)
    FrameLayout chartContainerLayout;
    @InjectView(R.id.y_units)
    TextView yUnits;
    @InjectView(R.id.chart_info_icon)
    ImageView graphInfoIcon;

    public ChartContainerFrame(Context context)
    {
        super(context);
        initViews();
    }

    /**
     * Inflation must come before ButterKnife.inject, because the ids can only be found once the
     * layout is attached to this view.
     */
    protected void initViews()
    {
        inflate(getContext(), R.layout.chart_container_frame, this);
        ButterKnife.inject(this);
    }

    public void setChartTitleResId(int chartTitleResId)
    {
        textView.setText(chartTitleResId);
    }

    public void setYUnits(String unit){
        yUnits.setText(unit);

    }

    public void setOnChartInfoIconClickedListener(OnClickListener listener){
        graphInfoIcon.setOnClickListener(listener);
    }

    /**
     * Only this one-argument overload is redirected; other addView overloads still add to the
     * LinearLayout itself. Before initViews completes, chartContainerLayout is null and this call
     * would throw.
     */
    @Override
    public void addView(View view){
        chartContainerLayout.removeAllViews();
        chartContainerLayout.addView(view);
    }
}
