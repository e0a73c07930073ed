/*
 * Shared no-op TrackTypeListener behind TrackTypeListener.DEFAULT; it is TrackTypeAdapter's
 * initial listener and replaces null in setListener, so a selected track type is ignored.
 */
package com.philips.moonshot.my_target.ui.adapter;

import com.philips.moonshot.my_target.model.TrackType;

final class DefaultTrackTypeListener implements TrackTypeAdapter.TrackTypeListener {
    private static final DefaultTrackTypeListener INSTANCE = new DefaultTrackTypeListener();

    private DefaultTrackTypeListener() {
    }

    public static TrackTypeAdapter.TrackTypeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onTrackTypeSelected(TrackType type) {
    }
}
