package com.philips.moonshot.dashboard.model;

import com.philips.moonshot.common.date.DateFormatter;

import java.util.Date;
import java.util.List;

/**
 * A named date range together with the {@link Observation}s that belong to it.
 */

public class ObservationSet {

    private final String name;
    private final Date startDate;
    private final Date endDate;
    private final List<Observation> observations;

    public String getName() {
        return name;
    }

    public ObservationSet(String name, Date startDate, Date endDate) {
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.observations = null;
    }

    public String getFormattedStartDate() {
        return DateFormatter.DATE.format(startDate);
    }

    public String getFormattedEndDate() {
        return DateFormatter.DATE.format(endDate);
    }

    /**
     * Generate a String concatenated from the API names of its {@link Observation}s
     * that are supported by the API.
     *
     * @return null or comma-separated Strings acquired from {@link Observation#getApiName()}
     */
    public String getApiNames() {
        // A null list gives null, while a list with no supported entries gives an empty string.
        if (observations != null) {
            final StringBuilder object = new StringBuilder();
            // Size is read once before the loop, so the list must not change while iterating.
            final int size = observations.size();
            for (int i = 0; i < size; i++) {
                Observation observation = observations.get(i);
                // Unsupported observations are skipped entirely; with supported A and B the result
                // is "A,B".
                if (observation.isSupportedByAPI()) {
                    if (object.length() > 0) {
                        object.append(',');
                    }
                    object.append(observation.getApiName());
                }
            }
            return object.toString();
        } else
            return null;
    }
}
