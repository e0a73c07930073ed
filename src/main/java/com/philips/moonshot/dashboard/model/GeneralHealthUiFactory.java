/*
 * Supplies UIActiveMinutes tiles wherever Observation needs a UIProducer, through one eagerly
 * built singleton with a private constructor.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.UIActiveMinutes;

final class GeneralHealthUiFactory implements Observation.UIProducer {

    private static final GeneralHealthUiFactory instance = new GeneralHealthUiFactory();

    private GeneralHealthUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new UIActiveMinutes();
    }
}
