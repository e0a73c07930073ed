/*
 * Rx mapping step that pairs each emitted day with the cached or newly produced tile for the fixed
 * observation on that day.
 */
package com.philips.moonshot.common.observation.data;

import java.util.Date;

final class MonthObservationMapper implements rx.functions.Func1<Date, ObservationEntry> {
    private final ObservationRangeRepository repository;
    private final ObservationKey key;

    private MonthObservationMapper( ObservationRangeRepository repository, ObservationKey key ) {
        this.repository = repository;
        this.key = key;
    }

    public static rx.functions.Func1<Date, ObservationEntry> create( ObservationRangeRepository repository, ObservationKey key ) {
        return new MonthObservationMapper( repository, key );
    }

    @Override
    public ObservationEntry call( Date day ) {
        // A new key replaces the stored key's date with the day; the entry is marked fetched true.
        return new ObservationEntry( day, repository.getOrProduceObservation( new ObservationKey( key.observation, day ) ), true );
    }
}
