/*
 * Retrofit endpoint that fetches a user's TrackedValue synchronously by user id.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.user_management.model.metric.TrackedValue;

import retrofit.http.GET;
import retrofit.http.Path;

public interface UserTrackApi {
    @GET("/api/users/{userId}/track")
    TrackedValue getTrack(@Path("userId") String userId);
}
