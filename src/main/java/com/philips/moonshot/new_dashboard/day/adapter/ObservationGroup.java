/*
 * One section of a day list: its observations in display order, whether each row shows one sign or
 * two, and headerRows, which DaySignAdapter treats both as a flag for a header row when nonzero
 * and as the string resource id of that header's title.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import com.philips.moonshot.dashboard.model.Observation;

import java.util.ArrayList;
import java.util.List;

public class ObservationGroup {

    int headerRows;
    List<Observation> observations = new ArrayList<>();
    boolean singleColumn;

    public ObservationGroup(int rows, boolean singleColumn) {
        this.headerRows = rows;
        this.singleColumn = singleColumn;
    }

    public void addObservation(Observation obs) {
        observations.add(obs);
    }

    public List<Observation> getObservations() {
        return observations;
    }

    public boolean isSingleColumn() {
        return singleColumn;
    }
}
