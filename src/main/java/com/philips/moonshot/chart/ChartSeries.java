/*
 * Bundles one chart series: a long date, its sleep totals, the ChartStyle that selects its
 * renderer, and the data sets to plot. The constructor sets every field once, and getPoints
 * returns the same list that was passed in.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.data_model.converters.payload.SleepTotals;

import java.util.ArrayList;

public class ChartSeries {

    private ArrayList<ChartDataSet> points;
    private long date;
    private SleepTotals model;
    private ChartStyle style;

    public ChartSeries(long date, SleepTotals totals, ChartStyle style, ArrayList<ChartDataSet> points) {
        this.style = style;
        this.points = points;
        this.model = totals;
        this.date = date;
    }

    public ChartStyle getStyle() {
        return style;
    }

    public ArrayList<ChartDataSet> getPoints() {
        return points;
    }

    public SleepTotals getModel() {
        return model;
    }

    public long getDate() {
        return date;
    }
}
