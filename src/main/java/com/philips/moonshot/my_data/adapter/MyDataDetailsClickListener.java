/*
 * One listener is created per view holder. On a click it reads the holder's current adapter
 * position, looks up the item at that position, and passes it to the adapter's listener.
 */
package com.philips.moonshot.my_data.adapter;

import android.view.View;

import com.philips.moonshot.my_data.metric.MetricDisplay;

/**
 * Binds one adapter and view holder to a click, and hands the clicked row's metric to the
 * adapter's listener.
 */
final class MyDataDetailsClickListener implements View.OnClickListener {
    private final MyDataDetailsListAdapter adapter;
    private final MyDataDetailsListAdapter.ViewHolder holder;

    private MyDataDetailsClickListener(MyDataDetailsListAdapter adapter, MyDataDetailsListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(MyDataDetailsListAdapter adapter, MyDataDetailsListAdapter.ViewHolder holder) {
        return new MyDataDetailsClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than captured at bind time, so it stays
        // correct after items move.
        int position = holder.getAdapterPosition();
        // RecyclerView reports NO_POSITION (-1) while a holder has no bound position, for example
        // during a removal. Such clicks are dropped instead of indexing items with -1.
        if (position < 0) {
            return;
        }
        // Requires adapter.listener to be non-null and the items to be MetricDisplay; otherwise
        // this throws a NullPointerException or ClassCastException.
        adapter.listener.onItemClick((MetricDisplay) adapter.items.get(position));
    }
}
