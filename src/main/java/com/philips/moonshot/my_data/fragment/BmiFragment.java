/*
 * BMI detail screen on top of MyDataDetailsFragment. Once the dependency component has filled its
 * two fields in onCreate, it supplies the base hooks with a chart from the shared chart provider,
 * a locale-dependent unit label, and the BMI metric type. A rotation starts the landscape graph
 * activity for BMI, and each resume logs a page view and sets the title from the BMI body metric.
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
import com.philips.moonshot.my_data.metric.BodyMetric;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.Calendar;

public class BmiFragment extends MyDataDetailsFragment {

    /**
     * Set by the inject call in onCreate; createChart depends on it being non-null.
     */
    ChartDataProvider chartDataLoader;

    /**
     * Read only for its locale info when the unit label is built.
     */
    DeviceInfo userSettings;

    public static BmiFragment newInstance() {
        return new BmiFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are injected before the base onCreate so they exist if that code path asks for
        // the chart or label.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("BMI Screen");
        // The title comes from the BodyMetric entry, not from a MetricSection as on the blood
        // pressure screen.
        getActivity().setTitle(BodyMetric.BMI.getTitleRes());
    }

    @Override
    protected ChartView createChart() {
        // Same call shape as the other simple detail screens: BMI observation, the literal 7 and
        // the current epoch milliseconds.
        return  chartDataLoader.createChart(getActivity(), Observation.BMI, 7, Calendar.getInstance().getTime().getTime());
    }

    @Override
    protected String getUnitsLabel() {
        return Observation.BMI.getYChartUnit(getResources(), userSettings.getLocaleInfo());
    }

    @Override
    protected void onOrientationChanged(final boolean isPortraitAxis) {
      // Passes the current time unchanged; no offset is added before it goes into the landscape
      // intent.
      getActivity().startActivity(LandscapeGraphActivity.IntentFactory.createIntent(getActivity(), Observation.BMI, Calendar.getInstance().getTime().getTime(), isPortraitAxis));
    }

  @Override protected MetricInfo getDataType() {
    return MetricInfo.BMI;
  }
}
