/*
 * Shows the weight detail screen by answering the MyDataDetailsFragment hooks with the WEIGHT
 * metric and observation for the chart, unit label, landscape view and title. Its two fields are
 * injected in onCreate and used afterwards by the chart and unit-label hooks.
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
import com.philips.moonshot.my_data.metric.MetricSection;

import java.util.Calendar;

public class WeightFragment extends MyDataDetailsFragment {
    ChartDataProvider dataLoader;
    DeviceInfo unitPreferences;

    public static WeightFragment newInstance() {
        return new WeightFragment();
    }

    @Override
    public void onCreate(final Bundle savedFragmentState) {
        // Injecting ahead of super.onCreate keeps the fields set for every base-class creation
        // step.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedFragmentState);
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.WEIGHT;
    }

    @Override
    protected ChartView createChart() {
        return dataLoader.createChart(getActivity(), Observation.WEIGHT, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        // The unit text comes from resources plus the device locale info, so it may differ between
        // devices.
        return Observation.WEIGHT.getYChartUnit(getResources(), unitPreferences.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(final boolean chartOnly) {
        final Activity context = getActivity();
        // Reads the clock again for the landscape intent.
        context.startActivity(LandscapeGraphActivity.IntentFactory.createIntent(context, Observation.WEIGHT,
                Calendar.getInstance().getTime().getTime(), chartOnly));
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Weight Screen");
        // Title from MetricSection.WEIGHT, applied again on each resume together with the page
        // hit.
        getActivity().setTitle(MetricSection.WEIGHT.titleRes);
    }
}
