/*
 * Declares the Retrofit GET that fetches a user's activities, with the user filling the {user}
 * path segment and the two dates sent as startDate and endDate query parameters.
 */
package com.philips.moonshot.my_data.activities;

import com.philips.moonshot.my_data.metric.DailyMetricsMap;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ActivitiesService {

    @GET("/api/users/{user}/activities")
    DailyMetricsMap getActivities(@Path("user") String user, @Query("startDate") String startDate, @Query("endDate") String endDate);
}
