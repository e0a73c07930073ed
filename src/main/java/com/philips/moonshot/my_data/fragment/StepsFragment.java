/*
 * Shows the step-count detail screen by answering the MyDataDetailsFragment hooks with the STEPS
 * metric and observation for the chart, unit label, landscape view and title. Dagger sets the
 * chart provider and device settings in onCreate.
 */
package com.philips.moonshot.my_data.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.metric.DailyMetric;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.Calendar;

public class StepsFragment extends MyDataDetailsFragment {
    ChartDataProvider dataLoader;
    DeviceInfo unitPreferences;

    @Override
    public void onCreate(final Bundle savedFragmentState) {
        // Must stay before super.onCreate so the fields are set before base-class creation code
        // runs.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedFragmentState);
    }

    public static StepsFragment newInstance() {
        return new StepsFragment();
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.STEPS;
    }

    @Override
    protected ChartView createChart() {
        return dataLoader.createChart(getActivity(), Observation.STEPS, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        // The label depends on resources and on the locale info from the device settings, so it
        // can change with that locale info.
        return Observation.STEPS.getYChartUnit(getResources(), unitPreferences.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(final boolean chartOnly) {
        final Activity context = getActivity();
        // Passes the current epoch milliseconds and chartOnly to the landscape screen; this
        // requires an attached fragment.
        context.startActivity(LandscapeGraphActivity.IntentFactory.createIntent(context, Observation.STEPS,
                Calendar.getInstance().getTime().getTime(), chartOnly));
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Steps Screen");
        getActivity().setTitle(DailyMetric.STEPS.getTitleRes());
    }
}
