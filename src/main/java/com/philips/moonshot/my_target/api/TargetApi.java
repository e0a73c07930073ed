/*
 * Declares the Retrofit endpoints for a user's targets and tracks, and every path fills its
 * {userId} segment from the first argument. The plain methods block and return the parsed body or
 * the raw Response. The Observable variants issue the request only when subscribed.
 */
package com.philips.moonshot.my_target.api;

import com.philips.moonshot.my_target.model.Track;
import com.philips.moonshot.my_target.model.TrackList;
import com.philips.moonshot.my_target.model.UserTargets;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Path;
import rx.Observable;

/**
 * Retrofit http interface for the target and track API
 */
public interface TargetApi {

    @GET("/api/users/{userId}/targets")
    UserTargets getTargets(@Path("userId") String userId);

    @PUT("/api/users/{userId}/targets")
    Response putTargets(@Path("userId") String userId, @Body UserTargets targets);

    @GET("/api/users/{userId}/availableTracks")
    TrackList getAvailableTracks(@Path("userId") String userId);

    @PUT("/api/users/{userId}/track")
    Response putTrack(@Path("userId") String userId, @Body Track track);

    /**
     * Same PUT as putTrack, returned as an Observable so the caller can attach separate success
     * and error actions instead of blocking.
     */
    @PUT("/api/users/{userId}/track")
    Observable<Response> putTrackObservable(@Path("userId") String userId, @Body Track track);

    /**
     * The track is removed by name in the path, so no Track body is sent.
     */
    @DELETE("/api/users/{userId}/track/{trackName}")
    Observable<Response> deleteTrack(@Path("userId") String userId, @Path("trackName") String trackName);

}
