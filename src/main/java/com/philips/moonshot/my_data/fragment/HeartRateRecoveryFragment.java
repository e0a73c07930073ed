/*
 * Heart rate recovery detail screen extending MyDataDetailsFragment. Its chart provider and device
 * info are injected in onCreate, ahead of the base setup. With them it answers the base hooks with
 * a recovery chart, a locale-specific unit label and the recovery metric type. A rotation launches
 * the landscape graph for this observation, and each resume logs a page view and sets the title
 * from the heart rate metric entry.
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
import com.philips.moonshot.my_data.metric.HeartRateMetric;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.util.Calendar;

public class HeartRateRecoveryFragment extends MyDataDetailsFragment {

  /**
   * Both are assigned by the dependency component; the hooks below assume they are non-null.
   */
  ChartDataProvider chartDataLoader; DeviceInfo userSettings;

  public static HeartRateRecoveryFragment newInstance() {
    return new HeartRateRecoveryFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injected first, so base setup that reaches createChart or getUnitsLabel sees the fields
    // already set.
    MoonshotApp.daggerComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override protected ChartView createChart() {
    // Chart built by the shared provider with the literal 7 and the current epoch-millisecond
    // time.
    return chartDataLoader.createChart(getActivity(), Observation.HEART_RATE_RECOVERY,
        7, Calendar.getInstance().getTime().getTime());
  }

  @Override protected String getUnitsLabel() {
    // The label depends on the locale info held by the injected device info.
    return Observation.HEART_RATE_RECOVERY.getYChartUnit(getResources(),
        userSettings.getLocaleInfo());
  }

  @Override protected void onOrientationChanged(boolean isPortraitAxis) {
    // Passes the current time without any offset, read at the moment of rotation.
    getActivity().startActivity(LandscapeGraphActivity.IntentFactory.createIntent(getActivity(),
        Observation.HEART_RATE_RECOVERY, Calendar.getInstance().getTime().getTime(),
        isPortraitAxis));
  }

  @Override public void onResume() {
    super.onResume();
    AnalyticsTracker.trackPage("Heart Rate Recovery Screen");
    // Title resource comes from the HeartRateMetric entry for recovery.
    getActivity().setTitle(HeartRateMetric.HEART_RATE_RECOVERY.getTitleRes());
  }

  @Override protected MetricInfo getDataType() {
    return MetricInfo.HEART_RATE_RECOVERY;
  }
}
