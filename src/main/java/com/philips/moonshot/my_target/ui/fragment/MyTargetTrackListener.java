/*
 * Forwards each track-type selection from TrackTypeAdapter to
 * MyTargetFragment.onTrackTypeSelected. It holds the fragment passed to create for the listener's
 * whole lifetime.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapter;

final class MyTargetTrackListener implements TrackTypeAdapter.TrackTypeListener {

    private final MyTargetFragment fragment;

    /**
     * Private, so create is the only way to build one. The caller sees only the listener
     * interface.
     */
    private MyTargetTrackListener(MyTargetFragment fragment) {
        this.fragment = fragment;
    }

    public static TrackTypeAdapter.TrackTypeListener create(MyTargetFragment fragment) {
        return new MyTargetTrackListener(fragment);
    }

    @Override
    public void onTrackTypeSelected(TrackType trackType) {
        fragment.onTrackTypeSelected(trackType);
    }
}
