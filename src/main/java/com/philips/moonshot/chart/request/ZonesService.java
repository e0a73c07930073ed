/*
 * Declares a Retrofit GET that fills {user} and {zone} from the path and sends startDate as the
 * "start" query parameter.
 */
package com.philips.moonshot.chart.request;

import com.philips.moonshot.chart.summary.DaySummary;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ZonesService {
    @GET("/api/users/{user}/zones/{zone}")
    public DaySummary getZones(@Path("user") String userId,
                                  @Path("zone") String zoneId,
                                  @Query("start") String startDate);
}
