/*
 * Supplies ElevationItem tiles wherever Observation needs a UIProducer, through one eagerly built
 * singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.ElevationItem;

final class ElevationUiFactory implements Observation.UIProducer {

    private static final ElevationUiFactory instance = new ElevationUiFactory();

    private ElevationUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new ElevationItem();
    }
}
