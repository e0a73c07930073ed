/*
 * Shows the active-calories detail screen on top of MyDataDetailsFragment by supplying what the
 * base class asks for. It provides a chart of ACTIVITY_ENERGY_EXPENDITURE observations ending at
 * the current time, that chart's y-axis unit label for the device locale, and the
 * ACTIVITY_CALORIES metric type. Turning the device opens a landscape graph of the same
 * observation, and each resume logs the page and sets the screen title.
 */
package com.philips.moonshot.my_data.fragment;

import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.Calendar;

public class ActiveCaloriesFragment extends MyDataDetailsFragment {

    /**
     * Neither field is assigned in this class; getUnitsLabel and createChart both read them, so
     * the injection in onCreate must have run first.
     */
    ChartDataProvider chartDataLoader;
    DeviceInfo unitSettings;

    public static ActiveCaloriesFragment newInstance() {
        return new ActiveCaloriesFragment();
    }

    @Override
    public void onCreate(Bundle state) {
        // Injection comes before super.onCreate so both fields are already set while the base
        // class's onCreate runs.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(state);
    }

    @Override
    void onOrientationChanged(boolean manual) {
        // The graph is anchored at the current time in epoch milliseconds; the manual flag is
        // passed through unchanged.
        getActivity().startActivity(
                LandscapeGraphActivity.IntentFactory.createIntent(getActivity(), Observation.ACTIVITY_ENERGY_EXPENDITURE, Calendar.getInstance().getTime().getTime(), manual));
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.ACTIVITY_ENERGY_EXPENDITURE.getYChartUnit(getResources(), unitSettings.getLocaleInfo());
    }

    @Override
    protected ChartView createChart() {
        return chartDataLoader.createChart(getActivity(), Observation.ACTIVITY_ENERGY_EXPENDITURE, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected MetricInfo getDataType() { return MetricInfo.ACTIVITY_CALORIES; }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Active Calories Screen");
        getActivity().setTitle(getResources().getString(R.string.active_calories_text));
    }
}
