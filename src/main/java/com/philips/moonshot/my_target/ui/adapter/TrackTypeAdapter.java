/*
 * Lists the TrackType choices as RecyclerView rows, filtered by which device kinds
 * PairedDevicesManager reports active, and passes a tapped choice to a TrackTypeListener.
 * setTracks rebuilds the tracks list and notifies the view; createItemHolder attaches a
 * TrackClickListener per holder, which reads tracks and listener from this adapter when a row is
 * tapped.
 */
package com.philips.moonshot.my_target.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class TrackTypeAdapter extends RecyclerView.Adapter<TrackTypeAdapter.TrackViewHolder> {
    /**
     * Final and created once; setTracks clears and refills it in place, so click listeners always
     * see the current contents.
     */
    final List<TrackType> tracks;
    @Inject
    PairedDevicesManager pairedDevicesManager;
    /**
     * Starts as the no-op DEFAULT so a tap before setListener is ignored.
     */
    TrackTypeListener listener = TrackTypeListener.DEFAULT;

    public TrackTypeAdapter() {
        // Injection has to run before setTracks, which reads pairedDevicesManager.
        MoonshotApp.daggerComponent.inject(this);
        tracks = new LinkedList<>();
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    public TrackViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final View v = LayoutInflater.from(context).inflate(R.layout.view_target_item, parent, false);
        final TrackViewHolder holder = new TrackViewHolder(v);
        v.setOnClickListener(TrackClickListener.create(this, holder));
        return holder;
    }

    public void bindItem(TrackViewHolder holder, int position) {
        final TrackType track = tracks.get(position);
        // The row's root view is used directly as the text view, so view_target_item must have a
        // TextView as its root or this cast throws.
        final TextView item = (TextView) holder.itemView;
        item.setText(track.getTitleRes());
        // The placeholder drawable goes on the start edge; the zeros leave top, end and bottom
        // without a drawable.
        item.setCompoundDrawablesRelativeWithIntrinsicBounds(track.getPlaceholderRes(), 0, 0, 0);
    }

    public void setListener(TrackTypeListener listener) {
        this.listener = listener == null ? TrackTypeListener.DEFAULT : listener;
    }

    public void setTracks(List<TrackType> tracks) {
        // Removes at most the first UNKNOWN entry, and does so in the caller's own list, which the
        // scale branch below also changes.
        tracks.remove(TrackType.UNKNOWN);

        this.tracks.clear();
        // Worked cases: with MOONSHINE or MOONLIGHT active, every passed type except the removed
        // UNKNOWN is shown; with neither but SCALE active, one WEIGHT_LOST row is shown; with none
        // of the three active the list stays empty.
        if (pairedDevicesManager.isActive(DeviceKind.MOONSHINE) || pairedDevicesManager.isActive(DeviceKind.MOONLIGHT)) {
            this.tracks.addAll(tracks);
        } else if (pairedDevicesManager.isActive(DeviceKind.SCALE)) {
            // Only a weight track is offered for the scale
            tracks.clear();
            tracks.add(TrackType.WEIGHT_LOST);
            this.tracks.addAll(tracks);
        }
        // Runs in every case, including the empty one, so rows from a previous call disappear.
        notifyDataSetChanged();
    }

    /**
     * Holds no fields; bindItem works on itemView directly.
     */
    class TrackViewHolder extends RecyclerView.ViewHolder {
        public TrackViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface TrackTypeListener {
        TrackTypeListener DEFAULT = DefaultTrackTypeListener.getInstance();

        void onTrackTypeSelected(TrackType type);
    }
}
