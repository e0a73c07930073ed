/*
 * Singleton Observation.UIProducer whose createDashboardItem builds a new UIBloodOxygen on every
 * call, so no two callers receive the same item.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.items.UIBloodOxygen;

final class UIBloodOxygenFactory implements Observation.UIProducer {
    /**
     * Created once at class load; the private constructor blocks any other instance.
     */
    private final static UIBloodOxygenFactory INSTANCE = new UIBloodOxygenFactory();

    private UIBloodOxygenFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return INSTANCE;
    }

    @Override
    public DashboardItem createDashboardItem() {
        return new UIBloodOxygen();
    }
}
