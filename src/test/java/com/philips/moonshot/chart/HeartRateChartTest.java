/*
 * Robolectric tests of HeartRateChart's y-axis labels. Each test builds a chart, wraps it in a
 * ChartView, and gives it data and, in one case, zones. It then draws on a 480 by 320 bitmap and
 * reads the chart's zoneBoundaries and labels fields.
 */
package com.philips.moonshot.chart;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.gson.Gson;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.DateFormatter;
import com.philips.moonshot.data_model.dashboard.ChartEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The heart-rate chart of a day: the zone summary from the server names the bands between its bounds. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateChartTest {

    @Test
    public void zonesOfTheDayLabelTheBandsBetweenTheirBounds() {
        Application app = RuntimeEnvironment.getApplication();
        HeartRateChart chart = new HeartRateChart(new DateFormatter("HH:mm"), new AxisCalculator(), false);
        // The view is built around the chart and not kept; only the chart is inspected.
        new ChartView(app, chart);
        // Three touching zones, 90–110, 110–130 and 130–150, share their inner bounds. So the
        // expected boundaries are the four values 90, 110, 130 and 150, with three zone labels,
        // one per band.
        DaySummary summary = new Gson().fromJson("{\"ranges\":{\"zone1\":{\"lower\":90,\"upper\":110},"
                + "\"zone2\":{\"lower\":110,\"upper\":130},\"zone3\":{\"lower\":130,\"upper\":150}}}", DaySummary.class);
        ArrayList<com.philips.moonshot.common.chart.ChartDataSet> data = new ArrayList<>();
        data.add(new ChartDataSet(1456790400000L, new ChartEntry[]{new ChartEntry(95, "")}));
        data.add(new ChartDataSet(1456794000000L, new ChartEntry[]{new ChartEntry(142, "")}));

        chart.setZones(summary);
        chart.setData(data);
        // The asserted fields are read after draw, so the test covers what drawing leaves in them.
        chart.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)), 0, 0, 0, 1);

        assertEquals(Arrays.asList(90, 110, 130, 150), chart.zoneBoundaries);
        assertEquals(Arrays.asList(app.getString(R.string.heart_rate_zone_1_text),
                app.getString(R.string.heart_rate_zone_2_text), app.getString(R.string.heart_rate_zone_3_text)),
                chart.labels);
    }

    @Test
    public void chartWithoutZonesKeepsItsSixGridLabelsAcrossRedraws() {
        HeartRateChart chart = new HeartRateChart(new DateFormatter("HH:mm"), new AxisCalculator(), false);
        new ChartView(RuntimeEnvironment.getApplication(), chart);
        ArrayList<com.philips.moonshot.common.chart.ChartDataSet> data = new ArrayList<>();
        data.add(new ChartDataSet(1456790400000L, new ChartEntry[]{new ChartEntry(95, "")}));
        chart.setData(data);

        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));
        // Drawing twice checks that a redraw still leaves exactly the six grid labels and does not
        // add to them.
        chart.draw(canvas, 0, 0, 0, 1);
        chart.draw(canvas, 0, 0, 0, 1);

        assertEquals(Arrays.asList("45", "60", "100", "140", "180", "220"), chart.labels);
    }
}
