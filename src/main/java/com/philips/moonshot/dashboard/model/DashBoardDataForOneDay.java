package com.philips.moonshot.dashboard.model;

import java.util.LinkedHashMap;

import org.parceler.Parcel;

/**
 * Wrapper to parcel a complete overview of all the values of the Observations.
 */
@Parcel
public class DashBoardDataForOneDay extends LinkedHashMap<Observation, DashBoardItemValue> {
    /**
     * Sized for one entry per Observation constant; iteration follows insertion order.
     */
    public DashBoardDataForOneDay() {
        super(Observation.values().length);
    }
}
