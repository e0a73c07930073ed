/*
 * Singleton Observation.UIProducer that returns a new BloodPressureItem, typed as DashboardItem,
 * each time createDashboardItem is called.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.BloodPressureItem;

final class BloodPressureItemFactory implements Observation.UIProducer {
    /**
     * One eager instance; the private constructor keeps callers on getInstance.
     */
    private final static BloodPressureItemFactory INSTANCE = new BloodPressureItemFactory();

    private BloodPressureItemFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new BloodPressureItem();
    }
}
