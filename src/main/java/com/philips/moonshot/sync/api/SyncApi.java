/*
 * Retrofit interface for per-user sync uploads: observations go to one endpoint in async or
 * blocking form, and sleep data is posted as raw bytes.
 */
package com.philips.moonshot.sync.api;

import com.philips.moonshot.common.auth.sync.NestedEntryMap;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.sync.request.InvalidRecordsResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedByteArray;

public interface SyncApi {
    /**
     * Uses the same endpoint and body as postObservation, but returns an rx Observable instead of
     * blocking the caller.
     */
    @POST("/api/users/{id}/observation")
    rx.Observable<InvalidRecordsResponse> postObservationAsync(@Path("id") String id, @Body NestedEntryMap body);

    @POST("/api/users/{id}/observation")
    InvalidRecordsResponse postObservation(@Path("id") String id, @Body NestedEntryMap body);

    @POST("/api/users/{id}/sleepdata")
    NetworkHelper uploadSleepData(@Path("id") String id, @Body TypedByteArray data);
}
