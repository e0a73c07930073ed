/*
 * Rx mapping step that turns each emitted date into an entry holding the cached or newly produced
 * tile for the fixed observation on that date.
 */
package com.philips.moonshot.common.observation.data;

import java.util.Date;

final class DateObservationMapper implements rx.functions.Func1<Date, ObservationEntry> {
    private final ObservationRangeRepository repository;
    private final ObservationKey key;

    private DateObservationMapper( ObservationRangeRepository repository, ObservationKey key ) {
        this.repository = repository;
        this.key = key;
    }

    public static rx.functions.Func1<Date, ObservationEntry> create( ObservationRangeRepository repository, ObservationKey key ) {
        return new DateObservationMapper( repository, key );
    }

    @Override
    public ObservationEntry call( Date observation ) {
        // Only the observation is taken from the stored key; its date is replaced by the emitted
        // one, and the entry carries fetched true.
        return new ObservationEntry( observation, repository.getOrProduceObservation( new ObservationKey( key.observation, observation ) ), true );
    }
}
