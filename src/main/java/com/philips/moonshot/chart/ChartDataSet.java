/*
 * Adapts an array of dashboard ChartEntry points to the common chart data set interface, serving
 * values, the point count and labels from that array. A null array reads as zero points with value
 * 0. Axis labels and the time label are computed on the first request and cached, so later calls
 * return the same objects.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.DateFormatter;
import com.philips.moonshot.data_model.dashboard.ChartEntry;

public class ChartDataSet implements com.philips.moonshot.common.chart.ChartDataSet {

    private ChartEntry[] dataPoints;
    private float maximum;
    private long timestamp;
    private String[] cachedLabels = null;
    private String cachedTimeLabel = null;

    public ChartDataSet(long timestamp, ChartEntry[] dataPoints, float maximum) {
        this.timestamp = timestamp;
        this.dataPoints = dataPoints;
        this.maximum = maximum;
    }

    /**
     * Passes 0 as the maximum, so getMinimum and getDigits take their -1 branch.
     */
    public ChartDataSet(long timestamp, ChartEntry[] dataPoints) {
        this(timestamp, dataPoints, 0);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public float getMinimum() {
        return maximum != 0 ? maximum : -1;
    }

    @Override
    public float getMaximum() {
        return dataPoints != null ? dataPoints[0].getValue() : Float.parseFloat("0");
    }

    @Override
    public float getValueAt(int index) {
        // The index must lie in 0 to getPointCount() - 1; any other index throws from the array
        // access.
        return dataPoints != null ? dataPoints[index].getValue() : Float.parseFloat("0");
    }

    @Override
    public int getPointCount() {
        return dataPoints != null ? dataPoints.length : 0;
    }

    @Override
    public int getDigits() {
        return maximum != 0 ? (int) (dataPoints[0].getValue() / maximum * 100) : -1;
    }

    @Override
    public String[] getAxisLabels(AxisCalculator calculator) {
        // The calculator is not used: labels come straight from each entry, and once built the
        // array is reused whatever calculator is passed later.
        if (cachedLabels == null) {
            cachedLabels = new String[dataPoints.length];
            for (int i = 0; i < cachedLabels.length; i++) {
                cachedLabels[i] = dataPoints[i].getLabel();
            }
        }
        return cachedLabels;
    }

    @Override
    public String getLabel(DateFormatter dateFormatter) {
        // The first formatter passed decides the text; later formatters are ignored while the
        // cache holds it.
        if (cachedTimeLabel == null) {
            cachedTimeLabel = dateFormatter.format(timestamp);
        }
        return cachedTimeLabel;
    }

}
