/*
 * Fetches one observation's series for a chart window and turns it into one ChartDataSet per time
 * slot. send stores the callback, observation, range, start time and context, then issues an
 * uncached ObservationRequest. The executor answers through onSuccess, which runs buildEntries
 * over those stored fields, or through onFailure, which logs the error and reports it. Each send
 * overwrites those fields, so an instance handles one request at a time.
 */
package com.philips.moonshot.chart.data;

import android.content.Context;

import com.philips.moonshot.chart.GraphRange;
import com.philips.moonshot.chart.request.ObservationRequest;
import com.philips.moonshot.chart.series.BloodPressureValue;
import com.philips.moonshot.chart.series.CategoryValue;
import com.philips.moonshot.chart.series.ChartData;
import com.philips.moonshot.chart.series.ValueWrapper;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.converters.payload.SleepTotals;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.MultiChartTile;
import com.philips.moonshot.data_model.dashboard.items.BloodPressureItem;
import com.philips.moonshot.data_model.dashboard.items.SleepDurationItem;
import com.philips.moonshot.data_model.dashboard.items.SleepEfficiencyItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The charting backend packages data in buckets: one day per bucket. Charts that
 * don't fit in a single bucket need to wrap over day boundaries.
 *
 * This class takes the series and remaps it to the data structure our charts use.
 *
 * It also takes care of converting the simple data model into what our UI wants,
 * that is, stuff like ChartEntry objects.
 */
public class ObservationChartSender implements ApiCallback<ChartData> {
  /**
   * authTokenStore and deviceInfo are package-private so ObservationChartSenderMembersInjector can
   * set them.
   */
  AuthTokenStore authTokenStore;

  DeviceInfo deviceInfo;

  private Observation observation;

  private GraphRange chartInfo;

  private long startTime;

  /**
   * 86,400 s × 1000 = 86,400,000 ms, used to move the walking date into the next day's bucket.
   */
  private final Long ONE_DAY_MILLIS = 86400 * 1000L;

  private Context context;

  public interface SenderCallback {
    void onError();
    void onEntries(final ArrayList<ChartDataSet> values);
  }

  SenderCallback callback;

  ObservationChartSender() {
  }

  public void send(SenderCallback callback, RequestExecutor requestHandler, Observation observation,
                   GraphRange chartInfo, long startTime, Context context) {
    this.callback = callback;
    this.chartInfo = chartInfo;
    this.startTime = startTime;
    this.observation = observation;
    this.context = context;

    requestHandler.executeWithoutCache(new ObservationRequest(
        authTokenStore.getUserId(),
        observation.getApiName(),
        chartInfo.toQueryParams(startTime)
    ), this);
  }

  @Override
  public void onSuccess(final ChartData data, final boolean fromCache) {
    // fromCache is ignored, and the whole slot list is delivered in a single call.
    callback.onEntries(buildEntries(data));
  }

  @Override
  public void onFailure(Exception exception) {
    AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
    callback.onError();
  }

  /**
   * Walks the window slot by slot, keeping a second-of-day offset into the current day's bucket
   * and switching buckets at midnight. Example: a 24-hour window at 3600 s resolution that starts
   * at 22:00 gives 24 slots. Offsets 79200 and 82800 read the first day, then the offset reaches
   * 86400, wraps to 0, and the next day's bucket is loaded.
   */
  private ArrayList<ChartDataSet> buildEntries(final ChartData data) {
    HashMap<String, Date> datum = chartInfo.getDateRange(startTime);
    Calendar instance = Calendar.getInstance();

    Date endpoint;
    Date activeDate;
    int lowerBound;

    // With an explicit date range, the hour is read in the calendar's default time zone. Otherwise
    // the start time is read in UTC.
    if (datum != null) {
      endpoint = datum.get("start");
      activeDate = DateUtils.startOfDay(datum.get("start"));
      instance.setTime(endpoint);
    } else {
      endpoint = new Date(chartInfo.getStartTime(startTime));
      activeDate = DateUtils.startOfDay(endpoint);
      instance.setTimeZone(TimeZone.getTimeZone("UTC"));
      instance.setTimeInMillis(endpoint.getTime());
    }

    // Only the hour counts here: a 22:30 start gives 22 × 3600 = 79200. Bucket keys are therefore
    // matched on whole hours from midnight.
    lowerBound = (int) TimeUnit.HOURS.toSeconds(1) * instance.get(Calendar.HOUR_OF_DAY);

    int resolution = chartInfo.getResolutionSeconds();
    // This is integer division: 24 hours at 900 s gives 86400 / 900 = 96 slots. Any remainder is
    // dropped, and a zero resolution throws ArithmeticException.
    int datapoints = (int) (TimeUnit.HOURS.toSeconds(chartInfo.getHours()) / resolution);

    HashMap<Integer, ValueWrapper> activeChartData = data.get(activeDate);
    ArrayList<ChartDataSet> entries = new ArrayList<>(datapoints);

    // A missing day becomes an empty map, so its slots still produce entries, built from tiles
    // that have no value set.
    if (activeChartData == null) {
      activeChartData = new HashMap<>();
    }

    // Slot timestamps start at the range's exact start time, not at the hour-truncated offset, and
    // advance by the resolution in milliseconds.
    long curInMs = new Date(chartInfo.getStartTime(startTime)).getTime();
    long resInMs = TimeUnit.SECONDS.toMillis(resolution);

    for (int i = 0; i < datapoints; i++) {
      DashboardTileBase item = observation.produceUIObservation();

      // Not the easiest way to make all types but it is consistent
      if (!(item instanceof MultiChartTile)) {
        // Returns the slots built so far, which is an empty list if the first tile is not a
        // MultiChartTile.
        return entries;
      }

      MultiChartTile y = (MultiChartTile) item;

      if (activeChartData.containsKey(lowerBound)) {
        // Each known observation expects a specific payload type inside the ValueWrapper, and the
        // casts below rely on that.
        if ( Observation.BLOOD_PRESSURE.equals(observation) ) {
          BloodPressureItem _y = (BloodPressureItem) y;
          BloodPressureValue value = (BloodPressureValue) activeChartData.get(lowerBound)
              .getValue();

          _y.setSystolic(value.getSystolic());
          _y.setDiastolic(value.getDiastolic());

        } else if ( Observation.CALORIE_INTAKE.equals(observation) ) {
          CategoryValue t = (CategoryValue) activeChartData.get(lowerBound)
              .getValue();
          y.setWithDouble(t.getValue(), UnitSystem.METRIC);

        } else if ( Observation.SLEEP_DURATION.equals(observation) ) {
          SleepTotals totals = (SleepTotals) activeChartData.get(lowerBound)
              .getValue();
          SleepDurationItem z = (SleepDurationItem) y;

          z.setValue(totals.getDuration());

        } else if ( Observation.SLEEP_EFFICIENCY.equals(observation) ) {
          SleepTotals totals = (SleepTotals) activeChartData.get(lowerBound)
              .getValue();
          SleepEfficiencyItem z = (SleepEfficiencyItem) y;

          z.setValue(totals.getEfficiency());
        } else {
          // For any other observation only a Double payload is applied; any other type leaves the
          // tile unset.
          Object t = activeChartData.get(lowerBound).getValue();

          if ( t instanceof Double ) {
            y.setWithDouble((Double) t, UnitSystem.METRIC);
          }
        }
      }

      ChartEntry[] summaryData = y.getChartEntryValues(context.getResources(), deviceInfo.getLocaleInfo());
      entries.add(new com.philips.moonshot.chart.ChartDataSet(curInMs,
          summaryData));

      curInMs += resInMs;
      lowerBound += resolution;

      // The offset wraps at most once per step: subtracting 86400 brings it back into the day.
      // Moving endpoint forward one day and taking startOfDay gives the key of the next bucket,
      // which must equal the map's Date key exactly.
      if (lowerBound >= 86400) {
        lowerBound -= 86400;
        endpoint = new Date(endpoint.getTime() + ONE_DAY_MILLIS);
        Date nextDay = DateUtils.startOfDay(endpoint);

        activeChartData = data.get(nextDay);

        if (activeChartData == null) {
          activeChartData = new HashMap<>();
        }
      }
    }

    return entries;
  }
}
