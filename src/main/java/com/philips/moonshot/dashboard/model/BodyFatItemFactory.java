/*
 * Singleton Observation.UIProducer whose createDashboardItem returns a newly constructed
 * BodyFatItem as a DashboardItem every time.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.BodyFatItem;

final class BodyFatItemFactory implements Observation.UIProducer {
    /**
     * Eager single instance; getInstance returns it as a UIProducer.
     */
    private final static BodyFatItemFactory INSTANCE = new BodyFatItemFactory();

    private BodyFatItemFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new BodyFatItem();
    }
}
