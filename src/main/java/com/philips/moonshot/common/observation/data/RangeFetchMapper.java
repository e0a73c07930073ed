/*
 * Rx flatMap step that maps each emitted day to a repository fetch for the fixed observation on
 * that day; the 31-day fetch stream uses it.
 */
package com.philips.moonshot.common.observation.data;

import java.util.Date;

final class RangeFetchMapper implements rx.functions.Func1<Date, rx.Observable<ObservationEntry>> {
    private final ObservationRangeRepository repository;
    private final ObservationKey key;
    private final RangeFactory rangeFactory;

    private RangeFetchMapper( ObservationRangeRepository repository, ObservationKey key, RangeFactory rangeFactory ) {
        this.repository = repository;
        this.key = key;
        this.rangeFactory = rangeFactory;
    }

    public static rx.functions.Func1<Date, rx.Observable<ObservationEntry>> create( ObservationRangeRepository repository, ObservationKey key, RangeFactory rangeFactory ) {
        return new RangeFetchMapper( repository, key, rangeFactory );
    }

    @Override
    public rx.Observable<ObservationEntry> call( Date day ) {
        // Only the day differs between calls; the observation and the range factory are the same
        // for every emitted date.
        return repository.fetchObservation( new ObservationKey( key.observation, day ), rangeFactory );
    }
}
