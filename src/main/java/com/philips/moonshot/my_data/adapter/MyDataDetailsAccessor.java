package com.philips.moonshot.my_data.adapter;

import com.philips.moonshot.my_data.metric.MetricDisplay;

/**
 * Holds the click handler used by the details item selector.
 */
public class MyDataDetailsAccessor {

    // Clicks on details list items have no action.
    static void handleItemClick(MetricDisplay item) {
    }
}
