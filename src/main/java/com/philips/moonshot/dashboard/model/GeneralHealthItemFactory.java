/*
 * Singleton Observation.UIProducer whose createDashboardItem returns a new GeneralHealthItem,
 * typed as DashboardItem, on every call.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.GeneralHealthItem;

final class GeneralHealthItemFactory implements Observation.UIProducer {
    /**
     * Eager single instance; callers reach it only through getInstance.
     */
    private final static GeneralHealthItemFactory INSTANCE = new GeneralHealthItemFactory();

    private GeneralHealthItemFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new GeneralHealthItem();
    }
}
