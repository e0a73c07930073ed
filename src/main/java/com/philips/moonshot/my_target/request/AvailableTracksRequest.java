/*
 * Fetches the tracks a user may choose from through TargetApi.getAvailableTracks, as a cacheable
 * request keyed by TrackList.class. loadDataFromNetwork only delegates.
 */
package com.philips.moonshot.my_target.request;

import com.philips.moonshot.my_target.model.TrackList;

/**
 * Request for {@link com.philips.moonshot.my_target.model.TrackList}
 */
public class AvailableTracksRequest extends TargetRequest<TrackList> {

    public AvailableTracksRequest(String userId) {
        super(TrackList.class, userId);
    }

    @Override
    public TrackList loadDataFromNetwork() {
        return fetchAvailableTracks();
    }

    public TrackList fetchAvailableTracks() {
        return getService().getAvailableTracks(userId);
    }
}
