/*
 * Shows the active-minutes detail screen by filling in the hooks of MyDataDetailsFragment: which
 * metric it is, a chart, the unit label, a landscape hand-off and the title. Dagger sets both
 * fields in onCreate, and each chart or intent is tied to the clock time at the moment of the
 * call.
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

public class ActiveMinutesFragment extends MyDataDetailsFragment {
    ChartDataProvider dataLoader;
    DeviceInfo unitPreferences;

    public static ActiveMinutesFragment newInstance() {
        return new ActiveMinutesFragment();
    }

    @Override
    public void onCreate(final Bundle savedFragmentState) {
        // Injecting before super.onCreate means any hook the base class calls while it is being
        // created already sees both fields set.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedFragmentState);
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.ACTIVE_MINUTES;
    }

    @Override
    protected ChartView createChart() {
        return dataLoader.createChart(getActivity(), Observation.ACTIVE_MINUTES, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.ACTIVE_MINUTES.getYChartUnit(getResources(), unitPreferences.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(final boolean chartOnly) {
        final Activity context = getActivity();
        // Needs an attached fragment, since getActivity() is null otherwise. The time is read
        // again here, so it can differ from the chart's.
        context.startActivity(LandscapeGraphActivity.IntentFactory.createIntent(context, Observation.ACTIVE_MINUTES,
                Calendar.getInstance().getTime().getTime(), chartOnly));
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Active Minutes Screen");
        getActivity().setTitle(DailyMetric.ACTIVITY_MINUTES.getTitleRes());
    }
}
