/*
 * Shows the sleep-duration detail screen through the MyDataDetailsFragment hooks, linking the
 * TIME_SLEPT metric to the SLEEP_DURATION observation for the chart, unit label and landscape
 * view. Its title comes from SleepMetric.TIME_SLEEP.
 */
package com.philips.moonshot.my_data.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.metric.MetricInfo;
import com.philips.moonshot.my_data.metric.SleepMetric;

import java.util.Calendar;

public class SleepDurationFragment extends MyDataDetailsFragment {
    /**
     * Source of the chart; null until onCreate injects it.
     */
    ChartDataProvider dataLoader;
    DeviceInfo unitPreferences;

    public static SleepDurationFragment newInstance() {
        return new SleepDurationFragment();
    }

    @Override
    public void onCreate(final Bundle savedFragmentState) {
        // Injection comes first so the base class's creation code never meets null fields.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedFragmentState);
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.TIME_SLEPT;
    }

    @Override
    protected ChartView createChart() {
        // The chart is anchored at now: a fixed count of 7 plus the current epoch milliseconds,
        // read fresh on every call.
        return dataLoader.createChart(getActivity(), Observation.SLEEP_DURATION, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.SLEEP_DURATION.getYChartUnit(getResources(), unitPreferences.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(final boolean chartOnly) {
        final Activity context = getActivity();
        context.startActivity(LandscapeGraphActivity.IntentFactory.createIntent(context, Observation.SLEEP_DURATION,
                Calendar.getInstance().getTime().getTime(), chartOnly));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied again on each resume, which restores the title after returning from another
        // screen.
        AnalyticsTracker.trackPage("Time Slept Screen");
        getActivity().setTitle(SleepMetric.TIME_SLEEP.getTitleRes());
    }
}
