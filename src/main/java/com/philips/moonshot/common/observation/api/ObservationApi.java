/*
 * Declares Retrofit endpoints for a user's observations, each returning an RxJava Observable:
 * daily dashboard data over a start/end range, readings of one type over a range, and deletion of
 * one reading. Braced path segments are filled from the matching @Path arguments, and @Query
 * arguments become URL query parameters.
 */
package com.philips.moonshot.common.observation.api;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.observation.model.Reading;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;

import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

public interface ObservationApi {
    @GET("/api/users/{userId}/observations/daily")
    Observable<DashboardResponse> getDailyObservations(@Path("userId") String userId, @Query("start") String start, @Query("end") String end, @Query("observations") String observations);

    @GET("/api/users/{userId}/observation/{type}")
    Observable<Reading[]> getObservations(@Path("userId") String userId, @Path("type") String type, @Query("start") String start, @Query("end") String end);

    /**
     * The reading to delete is named by user, type and id, all three substituted into the path.
     */
    @DELETE("/api/users/{userId}/observation/{type}/{id}")
    Observable<NetworkHelper> deleteObservation(@Path("userId") String userId, @Path("type") String type, @Path("id") String id);
}
