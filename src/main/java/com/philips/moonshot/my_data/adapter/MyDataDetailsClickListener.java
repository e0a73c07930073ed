package com.philips.moonshot.my_data.adapter;

import android.view.View;

/**
 * Binds one adapter and view holder to a click, and forwards the clicked view to the adapter's
 * static handler.
 */
final class MyDataDetailsClickListener implements View.OnClickListener {
    private final MyDataDetailsListAdapter adapter;
    private final MyDataDetailsListAdapter.ViewHolder holder;

    /**
     * Private, so instances come only from create().
     */
    private MyDataDetailsClickListener(MyDataDetailsListAdapter adapter, MyDataDetailsListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(MyDataDetailsListAdapter adapter, MyDataDetailsListAdapter.ViewHolder holder) {
        return new MyDataDetailsClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        MyDataDetailsListAdapter.handleItemClick(adapter, holder, v);
    }
}
