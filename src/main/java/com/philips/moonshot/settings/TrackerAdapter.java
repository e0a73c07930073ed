/*
 * List adapter over the DeviceKind values that the PairedDevicesManager reports as active. The
 * filtered array is built lazily on the first getCount and rebuilt on every notifyDataSetChanged
 * or notifyDataSetInvalidated, so a change in pairing state shows up only after one of those
 * calls. getView inflates or reuses a row, sets the tracker's name and image, and dims the image
 * for trackers the manager reports as remotely paired.
 */
package com.philips.moonshot.settings;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.pairing.DeviceDisplayInfo;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.util.ArrayList;

/**
 * Adapter listing the currently available trackers; paired ones are shown dimmed.
 */
public class TrackerAdapter extends BaseAdapter {
    private final PairedDevicesManager filter;
    /**
     * Null until the first getCount or notify call. getItem and getTrackerAt index this array
     * without building it, so one of those calls must have run first.
     */
    DeviceKind[] trackers = null;

    public TrackerAdapter(final PairedDevicesManager filter) {
        this.filter = filter;
    }

    @Override
    public int getCount() {
        if(trackers == null)
            trackers = buildTrackers();
        return trackers.length;
    }

    /**
     * Keeps enum declaration order, so with constants A, B, C where only A and C are active the
     * result is [A, C] at positions 0 and 1; the list is presized to the full enum length, the
     * most it can hold.
     */
    private DeviceKind[] buildTrackers() {
        final ArrayList<DeviceKind> devices = new ArrayList<DeviceKind>(DeviceKind.values().length);
        for(final DeviceKind d: DeviceKind.values()){
            if(filter.isActive(d))
                devices.add(d);
        }
        DeviceKind[] devs = new DeviceKind[devices.size()];
        devices.toArray(devs);
        return devs;
    }

    @Override
    public Object getItem(int i) {
        return trackers[i];
    }

    @Override
    public long getItemId(int i) {
        // The id is the enum ordinal, not the position: in the [A, C] example, position 1 gets id
        // 2, so ids stay stable while filtering shifts positions.
        return ((DeviceKind) getItem(i)).ordinal();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        // A recycled row is reused when one is passed in; otherwise list_item is inflated against
        // the parent for its layout params but not attached, because the list view attaches the
        // returned row itself.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(viewGroup.getContext());
            v = vi.inflate(R.layout.list_item, viewGroup, false);
        }

        DeviceKind tracker = (DeviceKind) getItem(i);
        DeviceDisplayInfo displayInfo = tracker.getDisplayInfo();

        TextView txtTrackerName = (TextView) v.findViewById(R.id.txtTrackerName);
        txtTrackerName.setText(displayInfo.getNameId());

        ImageView background = (ImageView) v.findViewById(R.id.tracker_bg_image);
        // Context.getDrawable exists only from API 21 (Lollipop); older versions fall back to the
        // Resources variant for the same drawable id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            background.setImageDrawable(viewGroup.getContext().getDrawable(displayInfo.getImageId()));
        } else {
            background.setImageDrawable(viewGroup.getContext().getResources().getDrawable(displayInfo.getImageId()));
        }

        final boolean isPaired = filter.isRemotelyPaired(tracker);
        // Trackers paired on another phone are drawn at 40% opacity, and the rest are fully opaque.
        background.setAlpha(isPaired?0.4f:1);

        return v;
    }

    @Override
    public void notifyDataSetChanged() {
        // The list is rebuilt before the super call, so observers that re-query getCount and
        // getView on notification see the new contents.
        this.trackers = buildTrackers();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        this.trackers = buildTrackers();
        super.notifyDataSetInvalidated();
    }

    /**
     * Typed counterpart of getItem with the same rule: the array must already be built and the
     * position must lie within its length.
     */
    public DeviceKind getTrackerAt(final int positon) {
        return this.trackers[positon];
    }
}
