/*
 * Shows the resting-heart-rate detail screen. The base details fragment asks this subclass for a
 * chart, a units label and a data type, and each answer uses the RESTING_HEART_RATE observation or
 * metric. The two helper fields are filled in onCreate, and rotating hands the same observation
 * and the current time to a landscape graph activity.
 */
package com.philips.moonshot.my_data.fragment;

import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.metric.HeartRateMetric;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.Calendar;

public class RestingHeartRateFragment extends MyDataDetailsFragment {

    ChartDataProvider chartDataLoader;
    DeviceInfo unitFormatter;

    public static RestingHeartRateFragment create() {
        return new RestingHeartRateFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the chart loader and the formatter are already
        // set when the base class starts its own creation work.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override protected ChartView createChart() {
        // The time is read afresh, as epoch milliseconds, each time a chart is created.
        return chartDataLoader.createChart(getActivity(), Observation.RESTING_HEART_RATE, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override protected String getUnitsLabel() {
        return Observation.RESTING_HEART_RATE.getYChartUnit(getResources(), unitFormatter.getLocaleInfo());
    }

    @Override protected void onOrientationChanged(boolean isPortrait) {
        getActivity().startActivity(LandscapeGraphActivity.IntentFactory.createIntent(getActivity(), Observation.RESTING_HEART_RATE,
                Calendar.getInstance().getTime().getTime(), isPortrait));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to this screen is counted as a page view.
        AnalyticsTracker.trackPage("Resting Heart Rate Screen");

        // Unlike the calorie-intake screen, the title comes from the heart-rate metric enum rather
        // than from a MetricSection.
        getActivity().setTitle(HeartRateMetric.RESTING_HEART_RATE.getTitleRes());
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.RESTING_HEART_RATE;
    }
}
