/*
 * Declares the Retrofit endpoint that fetches one user's daily observations and returns the parsed
 * body directly, so each call blocks until the response arrives.
 */
package com.philips.moonshot.dashboard.api;

import com.philips.moonshot.dashboard.model.response.DashboardResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface DashboardApi {
    /**
     * userId fills the path segment; start, end and observations become query parameters.
     */
    @GET("/api/users/{userId}/observations/daily")
    DashboardResponse fetchDailyObservations(@Path("userId") final String userId,
                                             @Query("start") final String start,
                                             @Query("end") final String end,
                                             @Query("observations") final String observations);
}
