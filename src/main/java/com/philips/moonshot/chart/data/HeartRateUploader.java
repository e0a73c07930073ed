/*
 * Requests the current user's heart-rate zone summary for today and passes the result to an
 * UploadCallback. upload sends a ZonesRequest through the executor, which answers through
 * onSuccess or onFailure on this object. authTokenStore must be injected before upload is called.
 * upload must run before any response arrives, because both answers use the callback it stores.
 */
package com.philips.moonshot.chart.data;

import com.philips.moonshot.chart.request.ZonesRequest;
import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RequestExecutor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class HeartRateUploader implements ApiCallback<DaySummary> {
  Date date;

  UploadCallback callback;

  AuthTokenStore authTokenStore;

  public HeartRateUploader() {
  }

  public void upload(UploadCallback callback, RequestExecutor requestHandler) {
    this.callback = callback;
    // A Date holds only an instant, so the UTC calendar has no effect on the day string. The
    // SimpleDateFormat below formats in its own default time zone.
    date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    requestHandler.executeAndCache(
        new ZonesRequest(authTokenStore.getUserId(), "heartRate", format.format(date)), this);
  }

  @Override
  public void onSuccess(DaySummary summary, boolean fromCache) {
    callback.onData(summary);
  }

  @Override
  public void onFailure(Exception exception) {
    AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
    // A failed request reaches the caller as an empty result, with no exception passed on.
    callback.onEmpty();
  }

  public interface UploadCallback {
    void onEmpty();
    void onData(DaySummary summary);
  }
}
