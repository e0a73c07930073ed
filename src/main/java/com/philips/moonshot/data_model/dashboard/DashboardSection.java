package com.philips.moonshot.data_model.dashboard;

import com.philips.moonshot.data_model.database.TimedObservation;

/**
 * Marker type for a dashboard section over observations of type E shown as tiles of type T.
 */
public interface DashboardSection<
        E extends TimedObservation,
        T extends DashboardTileBase<E>
        > {
}
