/*
 * Shows the resting-respiration detail screen for MyDataDetailsFragment. It supplies a chart of
 * RESTING_RESPIRATION_RATE observations ending at the current time, that chart's unit label for
 * the device locale, and the RESTING_RESPIRATION metric type. The chart provider and unit settings
 * are injected in onCreate, before the base onCreate runs. Rotating hands off to the landscape
 * graph activity for the same observation, and every resume logs the page and sets the title from
 * the section's title resource.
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

public class RestingRespirationFragment extends MyDataDetailsFragment {

    ChartDataProvider chartDataLoader;
    DeviceInfo unitSettings;

    public static RestingRespirationFragment newInstance() { return new RestingRespirationFragment(); }

    @Override
    public void onCreate(Bundle state) {
        // The order matters: the base class's onCreate runs only after these fields are filled.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(state);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Resting Respiration Screen");
        getActivity().setTitle(MetricSection.RESTING_RESPIRATION_TEXT.titleRes);
    }

    @Override
    void onOrientationChanged(boolean manual) {
        // Passes the current epoch milliseconds as the graph's reference time, together with the
        // caller's manual flag.
        getActivity().startActivity(
                LandscapeGraphActivity.IntentFactory.createIntent(getActivity(), Observation.RESTING_RESPIRATION_RATE, Calendar.getInstance().getTime().getTime(), manual));
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.RESTING_RESPIRATION_RATE.getYChartUnit(getResources(), unitSettings.getLocaleInfo());
    }

    @Override
    protected ChartView createChart() {
        return chartDataLoader.createChart(getActivity(), Observation.RESTING_RESPIRATION_RATE, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected MetricInfo getDataType() { return MetricInfo.RESTING_RESPIRATION; }
}
