/*
 * Requests activity metrics for a date range and relays the result. sendData runs an
 * ActivitiesRequest for the session user without the cache, with this object as the callback. A
 * successful DailyMetricsMap is posted on the Otto bus; a failure is recorded as an analytics
 * event with the exception message.
 */
package com.philips.moonshot.my_data.metrics;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.my_data.activities.ActivitiesRequest;
import com.philips.moonshot.my_data.metric.DailyMetricsMap;

public class DataUploader implements ApiCallback<DailyMetricsMap> {

    AuthTokenStore userSession;
    DeviceInfo deviceInfo;
    Bus bus;

    DataUploader() {
    }

    public void sendData(RequestExecutor requestExecutor, String startDate, String endDate) {
        // userSession must be injected first, which UploaderFactory does before returning an
        // instance.
        requestExecutor.executeWithoutCache(new ActivitiesRequest(userSession.getUserId(), startDate, endDate), this);
    }

    @Override
    public void onFailure(Exception exception) {
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
    }

    @Override
    public void onSuccess(DailyMetricsMap response, boolean fromCache) {
        bus.post(response);
    }
}
