/*
 * Singleton Observation.UIProducer that creates a new BmiItem, returned as a DashboardItem, on
 * each createDashboardItem call.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.BmiItem;

final class BmiItemFactory implements Observation.UIProducer {
    /**
     * Sole instance, built at class load; the constructor is private.
     */
    private final static BmiItemFactory INSTANCE = new BmiItemFactory();

    private BmiItemFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new BmiItem();
    }
}
