/*
 * Supplies Vo2MaxItem tiles to Observation as a UIProducer, through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.Vo2MaxItem;

final class Vo2MaxUiFactory implements Observation.UIProducer {

    private static final Vo2MaxUiFactory instance = new Vo2MaxUiFactory();

    private Vo2MaxUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new Vo2MaxItem();
    }
}
