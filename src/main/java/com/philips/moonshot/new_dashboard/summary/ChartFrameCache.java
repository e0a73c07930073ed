/*
 * Builds chart frames for an observation on a given date: each frame gets a title,
 * locale-dependent Y units and a chart view from the injected chart provider, built with the
 * constant 7 and the date in milliseconds. Lookups go through frameCache, keyed by observation
 * identity and date, and clearCache empties it. Both injected fields must be set before
 * getChartFrame runs.
 */
package com.philips.moonshot.new_dashboard.summary;

import android.content.Context;
import android.view.View;

import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.ui.graph.ChartContainerFrame;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Utility for caching the chart-frames of single observations.
 * </p>
 *
 */
public class ChartFrameCache {

    ChartDataProvider chartDataProvider;

    DeviceInfo deviceInfo;

    /**
     * Map from observation and date pair to frame; ChartKey supplies the equals and hashCode used
     * here.
     */
    Map<ChartKey, ChartContainerFrame> frameCache = new HashMap<>();

    /**
     * This returns a ChartContainerFrame for the given observation and date.
     * If the returned frame is null, the graph cannot be shown.
     */
    public ChartContainerFrame getChartFrame(final Context context, final Observation observation, final Date date) {
        ChartContainerFrame frame = frameCache.get(new ChartKey(observation, date));

        if (frame == null) {

            frame = new ChartContainerFrame(context);

            frame.setChartTitleResId(observation.getTitleResId());
            // Units follow deviceInfo.getLocaleInfo(), so a locale change calls for clearCache.
            frame.setYUnits(observation.getYChartUnit(context.getResources(), deviceInfo.getLocaleInfo()));

            // date.getTime() throws on a null date, although ChartKey itself accepts null.
            final ChartView chartView = chartDataProvider.createChart(context, observation, 7, date.getTime());

            // The frame built above is discarded on this path.
            if (chartView == null) {
                return null;
            }

            frame.addView((View) chartView);
        }

        return frame;
    }

    public void clearCache() {
        frameCache.clear();
    }

    class ChartKey {
        Observation observation;
        Date date;

        ChartKey(final Observation observation, final Date date) {
            this.observation = observation;
            this.date = date;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ChartKey chartKey = (ChartKey) o;

            // Observations compare by identity and dates by equals, so two Date objects holding
            // the same milliseconds match.
            return ((observation == chartKey.observation) && (date != null ? date.equals(chartKey.date) : chartKey.date == null));
        }

        @Override
        public int hashCode() {
            // Usual 31-multiplier mix with 0 for null fields; keys that are equal share the same
            // observation instance, so they also hash alike.
            int result = observation != null ? observation.hashCode() : 0;
            result = 31 * result + (date != null ? date.hashCode() : 0);
            return result;
        }
    }
}
