/*
 * Supplies UISteps tiles to Observation as a UIProducer, through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.UISteps;

final class StepsUiFactory implements Observation.UIProducer {

    private static final StepsUiFactory instance = new StepsUiFactory();

    private StepsUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new UISteps();
    }
}
