/*
 * Singleton Observation.UIProducer whose createDashboardItem returns a new EnergyIntakeItem, typed
 * as DashboardItem, on every call.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.EnergyIntakeItem;

final class EnergyIntakeItemFactory implements Observation.UIProducer {
    /**
     * Eager single instance; callers reach it only through getInstance.
     */
    private final static EnergyIntakeItemFactory INSTANCE = new EnergyIntakeItemFactory();

    private EnergyIntakeItemFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new EnergyIntakeItem();
    }
}
