/*
 * Shows the calorie-burn detail screen by filling the MyDataDetailsFragment hooks, pairing the
 * TOTAL_CALORIES metric with the CALORIE_BURN observation for the chart, unit label and landscape
 * view. Its fields come from Dagger in onCreate, and both chart and intent use the current time in
 * milliseconds.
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
import com.philips.moonshot.my_data.metric.DailyMetric;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.Calendar;

public class CalorieBurnFragment extends MyDataDetailsFragment {
    ChartDataProvider dataLoader;
    DeviceInfo unitPreferences;

    public static CalorieBurnFragment newInstance() {
        return new CalorieBurnFragment();
    }

    @Override
    public void onCreate(final Bundle savedFragmentState) {
        // Runs before super.onCreate so the injected fields are ready for anything the base class
        // does during creation.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedFragmentState);
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.TOTAL_CALORIES;
    }

    @Override
    protected ChartView createChart() {
        return dataLoader.createChart(getActivity(), Observation.CALORIE_BURN, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.CALORIE_BURN.getYChartUnit(getResources(), unitPreferences.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(final boolean chartOnly) {
        final Activity context = getActivity();
        // Passes chartOnly unchanged to the landscape screen. This needs getActivity() to be
        // non-null, that is, the fragment must be attached.
        context.startActivity(LandscapeGraphActivity.IntentFactory.createIntent(context, Observation.CALORIE_BURN,
                Calendar.getInstance().getTime().getTime(), chartOnly));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the page hit and title are applied again each time the user
        // comes back.
        AnalyticsTracker.trackPage("Total Calories Screen");
        getActivity().setTitle(DailyMetric.TOTAL_CALORIES.getTitleRes());
    }
}
