package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.BodyTemperatureItem;

/**
 * This singleton is created eagerly and has a private constructor. Each createUIObservation call
 * returns a new BodyTemperatureItem.
 */
final class TemperatureUiFactory implements Observation.UIProducer {

    private static final TemperatureUiFactory instance = new TemperatureUiFactory();

    private TemperatureUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        return new BodyTemperatureItem();
    }
}
