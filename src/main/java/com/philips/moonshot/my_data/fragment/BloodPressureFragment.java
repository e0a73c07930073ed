/*
 * Blood pressure detail screen built on MyDataDetailsFragment. It overrides the base hooks that
 * supply the chart, the y-axis unit label, the metric type and the reaction to an orientation
 * change. The chart provider and device info fields are filled by the app's dependency component
 * in onCreate. On each resume it records an analytics page view and sets the activity title, and a
 * rotation opens a separate landscape graph activity.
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

public class BloodPressureFragment extends MyDataDetailsFragment {

  /**
   * Package-visible so the generated injector can assign them; both stay null until the inject
   * call in onCreate.
   */
  ChartDataProvider chartDataLoader; DeviceInfo userSettings;

  public static BloodPressureFragment newInstance() {
    return new BloodPressureFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so both fields are already set when the base onCreate
    // runs, in case it reaches createChart or getUnitsLabel.
    MoonshotApp.daggerComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override protected ChartView createChart() {
    // Delegates chart construction to the injected provider, passing the activity, the
    // observation, the literal 7 and the current time in epoch milliseconds.
    return chartDataLoader.createChart(getActivity(), Observation.BLOOD_PRESSURE,
        7, Calendar.getInstance().getTime().getTime());
  }

  @Override protected String getUnitsLabel() {
    // The unit text depends on the device's locale info, so it can differ between users.
    return Observation.BLOOD_PRESSURE.getYChartUnit(getResources(), userSettings.getLocaleInfo());
  }

  @Override protected void onOrientationChanged(boolean isPortraitAxis) {
    // The landscape intent is given the current time plus 30 * 60 * 1000 = 1,800,000 ms, i.e. half
    // an hour ahead; a call at 12:00:00 passes 12:30:00.
    getActivity().startActivity(
        LandscapeGraphActivity.IntentFactory.createIntent(getActivity(), Observation.BLOOD_PRESSURE,
            Calendar.getInstance().getTime().getTime() + 30 * 60 * 1000, isPortraitAxis));
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, so returning to this screen records another page view and resets the
    // title.
    AnalyticsTracker.trackPage("Blood Pressure Screen");
    getActivity().setTitle(MetricSection.BLOOD_PRESSURE.titleRes);
  }

  @Override protected MetricInfo getDataType() {
    return MetricInfo.BLOOD_PRESSURE;
  }
}
