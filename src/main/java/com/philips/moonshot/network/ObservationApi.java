/*
 * Retrofit interface for a user's per-service observations: a blocking PUT and an Rx PUT to the
 * same path both send a list of observation strings, and a DELETE removes the service; userId and
 * serviceName fill the path placeholders.
 */
package com.philips.moonshot.network;

import com.philips.moonshot.common.network.NetworkHelper;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface ObservationApi {

    String URL = "/api/users/{userId}/services/{serviceName}/observations";

    @PUT(URL)
    NetworkHelper updateObservations(@Path("userId") String userId,
                                     @Path("serviceName") String serviceName,
                                     @Body List<String> observations);

    /**
     * Targets the service path itself, one segment shorter than URL.
     */
    @DELETE("/api/users/{userId}/services/{serviceName}")
    rx.Observable<NetworkHelper> deleteService(
            @Path("userId") String userId,
            @Path("serviceName") String serviceName);

    @PUT(URL)
    rx.Observable<NetworkHelper> updateObservationsAsync(@Path("userId") String userId,
                                                 @Path("serviceName") String serviceName,
                                                 @Body List<String> observations);

}
