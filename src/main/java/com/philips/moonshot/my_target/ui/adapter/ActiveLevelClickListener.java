/*
 * Forwards a row tap to the adapter's listener with the ActivityLevel at the row's current
 * position.
 */
package com.philips.moonshot.my_target.ui.adapter;

import android.view.View;

final class ActiveLevelClickListener implements View.OnClickListener {
    private final ActiveLevelAdapter adapter;
    private final ActiveLevelAdapter.ViewHolder holder;

    private ActiveLevelClickListener(ActiveLevelAdapter adapter, ActiveLevelAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(ActiveLevelAdapter adapter, ActiveLevelAdapter.ViewHolder holder) {
        return new ActiveLevelClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time since the holder may have been rebound to another
        // row; a negative value (NO_POSITION) means the holder is not bound to an item, and the
        // tap is dropped.
        int position = holder.getPosition();
        if (position < 0) {
            return;
        }
        adapter.listener.onActivityLevelSelected(adapter.levels[position]);
    }
}
