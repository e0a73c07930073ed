/*
 * Sends the TrackType of a tapped row, taken from the adapter's tracks list, to the adapter's
 * listener.
 */
package com.philips.moonshot.my_target.ui.adapter;

import android.view.View;

final class TrackClickListener implements View.OnClickListener {
    private final TrackTypeAdapter adapter;
    private final TrackTypeAdapter.TrackViewHolder holder;

    private TrackClickListener(TrackTypeAdapter adapter, TrackTypeAdapter.TrackViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(TrackTypeAdapter adapter, TrackTypeAdapter.TrackViewHolder holder) {
        return new TrackClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        // Read on each click because the holder is reused for other rows; a negative position
        // means the holder is not bound to any item, and the tap is ignored.
        int position = holder.getPosition();
        if (position < 0) {
            return;
        }
        adapter.listener.onTrackTypeSelected(adapter.tracks.get(position));
    }
}
