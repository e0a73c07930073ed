/*
 * Adapts the main list's item-click interface to the data fragment by forwarding each clicked
 * section unchanged to the fragment's onItemSelected. The constructor is private, so instances
 * come only from create, which returns the interface type.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.metric.MetricSection;

final class MyDataItemListener implements MainMyDataListAdapter.MainItemClickListener {
    private final MyDataFragment fragment;

    private MyDataItemListener(MyDataFragment fragment) {
        this.fragment = fragment;
    }

    public static MainMyDataListAdapter.MainItemClickListener create(MyDataFragment fragment) {
        return new MyDataItemListener(fragment);
    }

    @Override
    public void onItemClick(MetricSection section) {
        fragment.onItemSelected(section);
    }
}
