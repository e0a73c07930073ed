/*
 * Lays a pie chart and its legend list side by side and feeds both from one PieChartData.
 * Construction inflates the layout into this view, binds the two child views, then sets colors,
 * weights and spacing. setModel afterwards passes the same data to the animated chart and to the
 * legend adapter.
 */
package com.philips.moonshot.my_data.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.adapter.PieChartLegendAdapter;
import com.philips.moonshot.my_data.metric.PieChartData;

import java.text.NumberFormat;

/** Pie chart with legend for side by side review of data
 */
public class PieChartWithLegend extends LinearLayout {

    @InjectView(R.id.piechart_with_legend_piechart)
    AnimatedPieChart animatedPieChart;

    @InjectView(R.id.piechart_with_legend_legend)
    ListView legendListView;
    
    private PieChartLegendAdapter legendAdapter;

    // Constructors

    public PieChartWithLegend(Context context) {
        this(context, null);
    }

    public PieChartWithLegend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    // Private methods

    /**
     * Init the layout after calling the constructor.
     */
    private final void initLayout() {
        // Inflating with this view as the parent attaches the layout's views here, which must
        // happen before injection can find them by id.
        inflate(getContext(), R.layout.activites_pie_chart_with_legend, this);
        ButterKnife.inject(this);

        final Resources resources = getContext().getResources();

        // Set pie chart style
        animatedPieChart.setAccentColor(resources.getColor(R.color.pie_chart_accent_color));
        animatedPieChart.setInnerCircleColor(resources.getColor(R.color.pie_chart_center_circle_color));
        // A width of 0 with weights 1 and 1.25 splits the row by weight: the chart gets 1 / 2.25,
        // about 44%, and the legend about 56%.
        final LinearLayout.LayoutParams pieChartParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        animatedPieChart.setLayoutParams(pieChartParams);
        int separatorMargin = (int) getContext().getResources().getDimension(R.dimen.piechart_with_legend_separator);
        // The chart subtracts padding when it sizes its circle, so this margin shrinks the pie on
        // every side.
        animatedPieChart.setPadding(separatorMargin, separatorMargin, separatorMargin, separatorMargin);

        // Set legend style
        final LinearLayout.LayoutParams legendParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.25f);
        legendParams.gravity = Gravity.CENTER_VERTICAL;
        // The same margin keeps the legend off the right edge.
        legendParams.rightMargin = separatorMargin;
        legendListView.setLayoutParams(legendParams);
        // The adapter starts with no data until setModel supplies it.
        legendAdapter = new PieChartLegendAdapter(getContext(), null);
        NumberFormat.getNumberInstance().setMaximumFractionDigits(2);
        NumberFormat.getNumberInstance().setMaximumFractionDigits(3);
        legendListView.setAdapter(legendAdapter);
    }

    public void setModel(PieChartData data) {
        // The chart animates the change on its own, while the legend takes the data at once.
        animatedPieChart.setModel(data);
        legendAdapter.setChartData(data);
    }
}
