/*
 * Gives Observation a UIProducer for heart-rate tiles; RestingHeartRateUiFactory produces the same
 * HeartRateItem type.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.HeartRateItem;

/**
 * This singleton holds no state. Each createUIObservation call returns a new HeartRateItem.
 */
final class HeartRateUiFactory implements Observation.UIProducer {

    private static final HeartRateUiFactory instance = new HeartRateUiFactory();

    private HeartRateUiFactory() {
    }

    /**
     * Returns the single instance typed as the interface, so callers never depend on the concrete
     * class.
     */
    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        return new HeartRateItem();
    }
}
