/*
 * Holds a static handler that takes a MetricSection and does nothing with it.
 */
package com.philips.moonshot.my_data.adapter;

import com.philips.moonshot.my_data.metric.MetricSection;

public class MyDataHelper {

    // Intentionally does nothing.
    static void ignoreItemClick(MetricSection section) {
    }

}
