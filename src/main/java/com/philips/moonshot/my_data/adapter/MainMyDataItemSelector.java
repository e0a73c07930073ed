package com.philips.moonshot.my_data.adapter;

import com.philips.moonshot.my_data.metric.MetricSection;

/**
 * Stateless click listener shared as one instance; every main list click goes to
 * MyDataHelper.ignoreItemClick.
 */
final class MainMyDataItemSelector implements MainMyDataListAdapter.MainItemClickListener {

    private static final MainMyDataItemSelector INSTANCE = new MainMyDataItemSelector();

    private MainMyDataItemSelector() {
    }

    public static MainMyDataListAdapter.MainItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(MetricSection dataPoint) {
        MyDataHelper.ignoreItemClick(dataPoint);
    }
}
