/*
 * Stateless singleton implementing Observation.UIProducer: each createDashboardItem call returns a
 * new HeartRateRecoveryItem as a DashboardItem.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.HeartRateRecoveryItem;

final class HeartRateRecoveryItemFactory implements Observation.UIProducer {
    /**
     * Built eagerly at class load; the private constructor keeps this the only instance
     * getInstance returns.
     */
    private final static HeartRateRecoveryItemFactory INSTANCE = new HeartRateRecoveryItemFactory();

    private HeartRateRecoveryItemFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new HeartRateRecoveryItem();
    }
}
