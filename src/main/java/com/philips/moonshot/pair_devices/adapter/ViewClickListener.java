/*
 * Turns a tap on a row view into an item click: it asks the holder for its current adapter
 * position and passes the adapter's entry at that position to the adapter's current click
 * listener.
 */
package com.philips.moonshot.pair_devices.adapter;

import android.view.View;

import com.philips.moonshot.pair_devices.adapter.viewholder.ViewHolder;

final class ViewClickListener implements View.OnClickListener {

    private final DeviceUserAdapter adapter;
    private final ViewHolder holder;

    private ViewClickListener(DeviceUserAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(DeviceUserAdapter adapter, ViewHolder holder) {
        return new ViewClickListener(adapter, holder);
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // A negative position means the holder currently has no adapter position.
        if (position < 0) {
            return;
        }
        adapter.clickListener.onItemClick(adapter.users.get(position));
    }
}
