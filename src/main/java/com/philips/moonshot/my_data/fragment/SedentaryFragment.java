/*
 * Shows the sedentary-minutes detail screen for MyDataDetailsFragment. It returns a chart of
 * SEDENTARY_MINUTES observations ending now, the chart's unit label for the device locale, and the
 * SEDENTARY metric type. onCreate fills the chart provider and unit settings through the Dagger
 * component before the base class sets itself up. Rotating opens the landscape graph of the same
 * observation, and each resume logs the page and sets the section title.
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
import com.philips.moonshot.my_data.metric.MetricSection;

import java.util.Calendar;

public class SedentaryFragment extends MyDataDetailsFragment {

    ChartDataProvider chartDataLoader;
    DeviceInfo unitSettings;

    public static SedentaryFragment newInstance() {
        return new SedentaryFragment();
    }

    @Override
    public void onCreate(Bundle state) {
        // Injecting before super.onCreate means the base class never sees these fields unset
        // during creation.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(state);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Sedentary Screen");
        getActivity().setTitle(MetricSection.SEDENTARY_MINUTES.titleRes);
    }

    @Override
    void onOrientationChanged(boolean manual) {
        // The graph starts from the current time in epoch milliseconds; manual is forwarded as
        // given.
        getActivity().startActivity(
                LandscapeGraphActivity.IntentFactory.createIntent(getActivity(), Observation.SEDENTARY_MINUTES, Calendar.getInstance().getTime().getTime(), manual));
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.SEDENTARY_MINUTES.getYChartUnit(getResources(), unitSettings.getLocaleInfo());
    }

    @Override
    protected ChartView createChart() {
        return chartDataLoader.createChart(getActivity(), Observation.SEDENTARY_MINUTES, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected MetricInfo getDataType() { return MetricInfo.SEDENTARY; }
}
