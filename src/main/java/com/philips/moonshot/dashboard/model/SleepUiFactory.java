/*
 * Supplies SleepEfficiencyItem tiles wherever Observation needs a UIProducer, through one eagerly
 * built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.SleepEfficiencyItem;

final class SleepUiFactory implements Observation.UIProducer {

    private static final SleepUiFactory instance = new SleepUiFactory();

    private SleepUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new SleepEfficiencyItem();
    }
}
