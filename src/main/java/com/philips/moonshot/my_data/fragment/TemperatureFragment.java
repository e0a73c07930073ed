/*
 * Shows the temperature detail screen by answering the MyDataDetailsFragment hooks with the
 * TEMPERATURE metric and observation, and makes the base class's edit control visible once the
 * view exists. Dagger fills its fields in onCreate.
 */
package com.philips.moonshot.my_data.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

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

public class TemperatureFragment extends MyDataDetailsFragment {
    ChartDataProvider dataLoader;
    DeviceInfo unitPreferences;

    public static TemperatureFragment newInstance() {
        return new TemperatureFragment();
    }

    @Override
    public void onCreate(final Bundle savedFragmentState) {
        // Runs before super.onCreate, so the fields are set when base creation code runs.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedFragmentState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base view setup runs first; setting visibility afterwards makes this the value left
        // on the edit control.
        super.onViewCreated(view, savedInstanceState);
        setEditVisibility(View.VISIBLE);
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.TEMPERATURE;
    }

    @Override
    protected ChartView createChart() {
        // The chart is anchored at the current epoch milliseconds with a fixed count of 7.
        return dataLoader.createChart(getActivity(), Observation.TEMPERATURE, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.TEMPERATURE.getYChartUnit(getResources(), unitPreferences.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(final boolean chartOnly) {
        final Activity context = getActivity();
        context.startActivity(LandscapeGraphActivity.IntentFactory.createIntent(context, Observation.TEMPERATURE,
                Calendar.getInstance().getTime().getTime(), chartOnly));
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Temperature Screen");
        // The title comes from MetricSection.TEMPERATURE and is set again on every resume.
        getActivity().setTitle(MetricSection.TEMPERATURE.titleRes);
    }
}
