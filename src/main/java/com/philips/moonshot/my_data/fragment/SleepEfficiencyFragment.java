/*
 * Shows the sleep-efficiency detail screen for MyDataDetailsFragment. It builds a chart of
 * SLEEP_EFFICIENCY observations ending at the current time, labels it with the unit for the device
 * locale, and reports the SLEEP_EFFICIENCY metric type. The chart provider and unit settings are
 * injected in onCreate ahead of the base onCreate. Rotating starts the landscape graph activity
 * for the same observation, and each resume logs the page and takes its title from SleepMetric.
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
import com.philips.moonshot.my_data.metric.MetricInfo;
import com.philips.moonshot.my_data.metric.SleepMetric;

import java.util.Calendar;

public class SleepEfficiencyFragment extends MyDataDetailsFragment {

    ChartDataProvider chartDataLoader;
    DeviceInfo unitSettings;

    public static SleepEfficiencyFragment newInstance() {
        return new SleepEfficiencyFragment();
    }

    @Override
    public void onCreate(Bundle state) {
        // Injection precedes super.onCreate so the injected fields exist before the base class's
        // onCreate runs.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(state);
    }

    @Override
    protected ChartView createChart() {
        return chartDataLoader.createChart(getActivity(), Observation.SLEEP_EFFICIENCY, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.SLEEP_EFFICIENCY.getYChartUnit(getResources(), unitSettings.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(boolean manual) {
        // The current epoch milliseconds become the landscape graph's reference time; the manual
        // flag is passed unchanged.
        getActivity().startActivity(LandscapeGraphActivity.IntentFactory.createIntent(getActivity(), Observation.SLEEP_EFFICIENCY, Calendar.getInstance().getTime().getTime(), manual));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Sleep Efficiency Screen");
        getActivity().setTitle(SleepMetric.SLEEP_EFFICIENCY.getTitleRes());
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.SLEEP_EFFICIENCY;
    }
}
