/*
 * Heart rate detail screen that, unlike the other detail fragments here, builds its own zone chart
 * instead of asking the chart data provider for one. The chart is then filled asynchronously.
 * After the view is created it starts two requests on the base class's request executor, each
 * given this fragment as its callback. A day summary arriving in onData sets the chart zones,
 * appends one time view per zone and redraws, and chart data sets arriving in onEntries replace
 * the chart data and redraw. Both callbacks write to zoneChart, so createChart must already have
 * run when they arrive.
 */
package com.philips.moonshot.my_data.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.GraphRange;
import com.philips.moonshot.chart.HRZoneTime;
import com.philips.moonshot.chart.HeartRateChart;
import com.philips.moonshot.chart.HeartRateZone;
import com.philips.moonshot.chart.data.HeartRateUploader;
import com.philips.moonshot.chart.data.ObservationChartSender;
import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.AxisCalculator;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.chart.DateFormatter;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.metric.MetricInfo;
import com.philips.moonshot.my_data.metric.MetricSection;

import java.util.ArrayList;
import java.util.Calendar;

public class HeartRateFragment extends MyDataDetailsFragment implements HeartRateUploader.UploadCallback, ObservationChartSender.SenderCallback {

  /**
   * Created in createZoneChart and then shared by onData and onEntries; null until createChart has
   * been called.
   */
  private HeartRateChart zoneChart;

  ChartDataProvider chartDataLoader;

  /**
   * Receives this fragment as its UploadCallback in onViewCreated.
   */
  HeartRateUploader chartLoader;

  /**
   * Receives this fragment as its SenderCallback along with the observation, range and time
   * anchor.
   */
  ObservationChartSender chartViewBuilder;

  DeviceInfo userSettings;

  /**
   * The base hook is answered with the zone chart wrapper, so this fragment keeps a reference to
   * the chart model it returns.
   */
  @Override protected ChartView createChart() {
    return createZoneChart();
  }

  public static HeartRateFragment newInstance() {
    return new HeartRateFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    MoonshotApp.daggerComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both requests are issued on each view creation and report back later through this fragment's
    // callbacks.
    chartLoader.upload(this, getRequestExecutor());
    // The 24-hour heart rate range is anchored at now plus 30 * 60 * 1000 ms, i.e. 30 minutes
    // ahead; a request at 08:00 passes 08:30.
    chartViewBuilder.send(this, getRequestExecutor(), Observation.HEART_RATE, GraphRange.TWENTY_FOUR_HOURS_HEART_RATE, Calendar.getInstance().getTime().getTime() + 30 * 60 * 1000, getActivity());
  }

  protected com.philips.moonshot.chart.ChartView createZoneChart() {
    // Each call replaces zoneChart, so callbacks always update the most recently built chart; axis
    // labels use the HH:mm pattern.
    zoneChart = new HeartRateChart(new DateFormatter("HH:mm"), new AxisCalculator(), false);

    Resources resources = getActivity().getResources();
    // Colors are read from the activity's resources in the order written and handed to the chart
    // as one array.
    int[] heartRateZoneColors =
        new int[]{resources.getColor(R.color.zone1), resources.getColor(R.color.zone2),
            resources.getColor(R.color.zone3), resources.getColor(R.color.zone4),
            resources.getColor(R.color.zone4)};
    zoneChart.setZoneColors(heartRateZoneColors);
    // Starts with an empty list; onEntries later replaces it with real data sets.
    zoneChart.setData(new ArrayList<ChartDataSet>());
    return new com.philips.moonshot.chart.ChartView(getActivity(), zoneChart);
  }

  /**
   * Empty override, so the base class's configureChart logic is not run for this screen.
   */
  @Override
  void configureChart() {
  }

  @Override protected String getUnitsLabel() {
    return Observation.HEART_RATE.getYChartUnit(getResources(), userSettings.getLocaleInfo());
  }

  @Override protected void onOrientationChanged(boolean isPortraitAxis) {
    // Opens the zone-specific landscape activity with the same range and the same
    // now-plus-30-minutes anchor as the request in onViewCreated; no orientation flag is passed
    // here.
    getActivity().startActivity(LandscapeHRZonesGraphActivity.IntentFactory.createIntent(getActivity(), Observation.HEART_RATE, Calendar.getInstance().getTime().getTime() + 30 * 60 * 1000, GraphRange.TWENTY_FOUR_HOURS_HEART_RATE));
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsTracker.trackPage("Heart Rate Screen");
    // Title comes from MetricSection, as on the blood pressure screen.
    getActivity().setTitle(MetricSection.HEART_RATE.titleRes);
  }

  @Override protected MetricInfo getDataType() {
    return MetricInfo.HEART_RATE;
  }

  @Override public void onData(DaySummary summary) {
    // Zones go into the chart and the zone list before refreshCharts invalidates the chart views.
    zoneChart.setZones(summary);
    populateHrZones(summary);
    refreshCharts();
  }

  private void populateHrZones(DaySummary hrSummary) {
    // Zone views are only built while the activity is still alive
    if(getActivity() != null && !getActivity().isFinishing()) {
      Resources resources = getActivity().getResources();
      // One HRZoneTime view per HeartRateZone constant, in declaration order; each call appends
      // views, it does not clear old ones.
      for (HeartRateZone hrZone : HeartRateZone.values()) {
        HRZoneTime hrZoneTime = createZoneView(hrSummary, resources, hrZone);
        hrZonesTimeContainer.addView(hrZoneTime);
      }
    }

    // The container is shown whether or not zone views were added above.
    hrZonesTimeContainer.setVisibility(View.VISIBLE);
  }

  private HRZoneTime createZoneView(DaySummary hrSummary, Resources resources, HeartRateZone hrZone) {
    final HRZoneTime item = new HRZoneTime(getActivity());
    // -1 means there is no value for this zone
    int value = hrSummary.getMinutes(hrZone.getKey());
    // A zone with 42 minutes shows "42"; the special value falls back to the default placeholder
    // string resource.
    item.setMinutesNumber(value ==  -1 ? resources.getString(R.string.dashboard_day_section_item_default_major_text_null) : String.valueOf(value));
    item.setName(resources.getString(hrZone.getTextRes()));
    // The same minor-text resource is used as the minutes label for every zone.
    item.setMinutesString(resources.getString(R.string.dashboard_day_section_item_minor_text_null_min));
    // Each zone's color resource is resolved to a color value before it is handed to the view.
    item.setColor(resources.getColor(hrZone.getColor()));
    return item;
  }

  @Override public void onEmpty() {

  }

  @Override public void onEntries(ArrayList<ChartDataSet> entries) {
    // Replaces the whole data list rather than appending to it.
    zoneChart.setData(entries);
    refreshCharts();
  }

  @Override public void onError() {

  }

  private void refreshCharts() {
    // The child count is read once; invalidate only asks each direct child of chartContainer to
    // redraw and does not change layout.
    for (int i = 0, size = chartContainer.getChildCount(); i < size; i++) {
      View chartView = chartContainer.getChildAt(i);
      chartView.invalidate();
    }
  }
}
