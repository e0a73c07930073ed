/*
 * Wraps one activities fetch as a request object. The constructor fixes the user and the date
 * range, and a network load passes those three values to the activities service, returning a
 * DailyMetricsMap.
 */
package com.philips.moonshot.my_data.activities;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.my_data.metric.DailyMetricsMap;

public class ActivitiesRequest extends UncacheableRequest {

    String startDate, endDate, userId;

    @Override
    public Object loadDataFromNetwork(){
        return fetchActivities();
    }

    public ActivitiesRequest(String userId, String startDate, String endDate) {
        super(DailyMetricsMap.class, ActivitiesService.class);
        this.startDate = startDate;
        this.endDate = endDate;
        this.userId = userId;
    }

    public DailyMetricsMap fetchActivities() {
        // The cast relies on the constructor having passed ActivitiesService.class to the
        // superclass, which supplies the service through getService.
        return ((ActivitiesService) getService()).getActivities(userId, startDate, endDate);
    }
}
