/*
 * Supplies HeartRateItem tiles to Observation as a UIProducer, the same tile type
 * HeartRateUiFactory returns, through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.HeartRateItem;

final class RestingHeartRateUiFactory implements Observation.UIProducer {

    private static final RestingHeartRateUiFactory instance = new RestingHeartRateUiFactory();

    private RestingHeartRateUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new HeartRateItem();
    }
}
