/*
 * Shared singleton listener for the details list. It forwards each clicked MetricDisplay to
 * MyDataDetailsAccessor.handleItemClick, whose body is empty.
 */
package com.philips.moonshot.my_data.adapter;

import com.philips.moonshot.my_data.metric.MetricDisplay;

final class MyDataDetailsItemSelector implements MyDataDetailsListAdapter.DetailsItemClickListener {

    private static final MyDataDetailsItemSelector INSTANCE = new MyDataDetailsItemSelector();

    /**
     * The private constructor keeps INSTANCE as the only object, and getInstance hands out that
     * one instance.
     */
    private MyDataDetailsItemSelector() {
    }

    public static MyDataDetailsListAdapter.DetailsItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(MetricDisplay dataPoint) {
        MyDataDetailsAccessor.handleItemClick(dataPoint);
    }
}
