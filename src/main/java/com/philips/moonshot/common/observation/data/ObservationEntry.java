/*
 * Value holder pairing a date with its dashboard tile and a fetched flag, all set by the
 * constructor and read through getters.
 */
package com.philips.moonshot.common.observation.data;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;

import java.util.Date;

public class ObservationEntry {
    Date date;
    DashboardTileBase observation;
    /**
     * True for entries built from the cache or a new placeholder, and false for entries
     * CacheStoreMapper builds after a load.
     */
    boolean fetched;

    public Date getDate() {
        return date;
    }

    public DashboardTileBase getObservation() {
        return observation;
    }

    public boolean isFetched() {
        return fetched;
    }

    public ObservationEntry(Date date, DashboardTileBase observation, boolean fetched) {
        this.date = date;
        this.observation = observation;
        this.fetched = fetched;
    }

}
