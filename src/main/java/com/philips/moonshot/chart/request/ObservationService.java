/*
 * Declares a Retrofit GET that fills {user} and {observation} from the path arguments and sends
 * each queryParams entry as a query parameter. The response is converted to ChartData.
 */
package com.philips.moonshot.chart.request;

import com.philips.moonshot.chart.series.ChartData;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface ObservationService {
    @GET("/api/users/{user}/observations/{observation}")
    public ChartData getObservation(@Path("user") String userId,
                                            @Path("observation") String observationId,
                                            @QueryMap Map queryParams);
}
