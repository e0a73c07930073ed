/*
 * Shows the calorie-intake detail screen. The base details fragment asks this subclass for a
 * chart, a units label and a data type, and each answer uses the CALORIE_INTAKE observation or the
 * ENERGY_INTAKE metric. The two helper fields are filled in onCreate, and rotating hands the same
 * observation and the current time to a landscape graph activity.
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

public class CalorieIntakeFragment extends MyDataDetailsFragment {

    ChartDataProvider chartDataLoader;
    DeviceInfo unitFormatter;

    public static CalorieIntakeFragment create() {
        return new CalorieIntakeFragment();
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
        return chartDataLoader.createChart(getActivity(), Observation.CALORIE_INTAKE, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override protected String getUnitsLabel() {
        return Observation.CALORIE_INTAKE.getYChartUnit(getResources(), unitFormatter.getLocaleInfo());
    }

    @Override protected void onOrientationChanged(boolean isPortrait) {
        // The isPortrait flag is passed through to the landscape activity unchanged.
        getActivity().startActivity(LandscapeGraphActivity.IntentFactory.createIntent(getActivity(),
                Observation.CALORIE_INTAKE, Calendar.getInstance().getTime().getTime(), isPortrait));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to this screen is counted as a page view.
        AnalyticsTracker.trackPage("Calorie Intake Screen");

        getActivity().setTitle(MetricSection.ENERGY_INTAKE.titleRes);
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.ENERGY_INTAKE;
    }
}
