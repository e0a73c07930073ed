/*
 * Supplies WeightItem tiles to Observation as a UIProducer, through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.WeightItem;

final class WeightUiFactory implements Observation.UIProducer {

    private static final WeightUiFactory instance = new WeightUiFactory();

    private WeightUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new WeightItem();
    }
}
