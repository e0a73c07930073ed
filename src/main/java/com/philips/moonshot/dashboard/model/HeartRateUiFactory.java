package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.SleepItem;

/**
 * This singleton holds no state. Each createUIObservation call returns a new SleepItem.
 */
final class HeartRateUiFactory implements Observation.UIProducer {

    private static final HeartRateUiFactory instance = new HeartRateUiFactory();

    private HeartRateUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        return new SleepItem();
    }
}
