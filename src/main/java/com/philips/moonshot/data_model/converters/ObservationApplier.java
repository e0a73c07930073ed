/*
 * Contract for payload objects that write their values onto one TimedObservation subtype.
 */
package com.philips.moonshot.data_model.converters;

import com.philips.moonshot.data_model.database.TimedObservation;

public interface ObservationApplier<T extends TimedObservation> {
    void apply(T observation);
}
