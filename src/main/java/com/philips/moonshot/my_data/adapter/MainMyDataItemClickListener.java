/*
 * Click handler for value rows that passes the clicked MetricSection from the adapter's
 * visibleItems to the adapter's listener.
 */
package com.philips.moonshot.my_data.adapter;

import android.view.View;

final class MainMyDataItemClickListener implements View.OnClickListener {
    private final MainMyDataListAdapter adapter;
    private final MainMyDataListAdapter.MyDataViewHolder holder;

    private MainMyDataItemClickListener(MainMyDataListAdapter adapter, MainMyDataListAdapter.MyDataViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(MainMyDataListAdapter adapter, MainMyDataListAdapter.MyDataViewHolder holder) {
        return new MainMyDataItemClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than stored, so it follows moved rows; -1
        // (RecyclerView.NO_POSITION) means the holder has no current position, and that click is
        // dropped.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.listener.onItemClick(adapter.visibleItems.get(position));
    }
}
