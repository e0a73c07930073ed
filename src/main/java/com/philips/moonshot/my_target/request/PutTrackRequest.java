/*
 * Sends one Track to the user's track endpoint with a PUT and returns the raw Response through the
 * uncacheable UserRequest base. loadDataFromNetwork delegates to putTrack.
 */
package com.philips.moonshot.my_target.request;

import com.philips.moonshot.my_target.model.Track;

import retrofit.client.Response;

/**
 * Request for setting a track from {@link Track}
 */
public class PutTrackRequest extends UserRequest<Response> {

    private final Track track;

    public PutTrackRequest(String userId, Track track) {
        super(Response.class, userId);
        this.track = track;
    }

    @Override
    public Response loadDataFromNetwork() {
        return putTrack();
    }

    public Response putTrack() {
        return getService().putTrack(userId, track);
    }
}
