/*
 * Supplies SleepSessionModel tiles, taken from the tile model package, to Observation as a
 * UIProducer through one eagerly built singleton.
 */
package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.dashboard.model.tile.SleepSessionModel;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;

final class DashboardWidgetUiFactory implements Observation.UIProducer {

    private static final DashboardWidgetUiFactory instance = new DashboardWidgetUiFactory();

    private DashboardWidgetUiFactory() {
    }

    public static Observation.UIProducer getInstance() {
        return instance;
    }

    @Override
    public DashboardTileBase createUIObservation() {
        // Each call returns a new tile; the factory keeps no state.
        return new SleepSessionModel();
    }
}
