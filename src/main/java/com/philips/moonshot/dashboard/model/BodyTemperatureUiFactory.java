/*
 * Supplies BodyTemperatureItem tiles to Observation as a UIProducer, through one eagerly built
 * singleton; TemperatureUiFactory returns the same tile type.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.BodyTemperatureItem;

final class BodyTemperatureUiFactory implements Observation.UIProducer {

    private static final BodyTemperatureUiFactory instance = new BodyTemperatureUiFactory();

    private BodyTemperatureUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new BodyTemperatureItem();
    }
}
