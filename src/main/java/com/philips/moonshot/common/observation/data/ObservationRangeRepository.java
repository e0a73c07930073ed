/*
 * In-memory cache of dashboard tiles keyed by observation and day, with Rx streams built over it.
 * Cache-only streams emit at once, using a tile the observation produces when none is cached.
 * Fetch streams ask ObservationTileLoader for data, and CacheStoreMapper writes each loaded tile
 * back into the cache. Refresh variants combine both, running fetches on the io scheduler and
 * delivering them on the Android main thread.
 */
package com.philips.moonshot.common.observation.data;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObservationRangeRepository {
    /**
     * A concurrent map is used because fetch results are written from io threads while other
     * streams read it; it accepts no null keys or tiles.
     */
    Map<ObservationKey, DashboardTileBase> observationCache = new ConcurrentHashMap<ObservationKey, DashboardTileBase>();
    private ObservationTileLoader dataSource;

    public ObservationRangeRepository( ObservationTileLoader dataSource ) {
        this.dataSource = dataSource;
    }

    final DashboardTileBase getOrProduceObservation( ObservationKey key ) {
        DashboardTileBase tile = observationCache.get( key );
        // On a miss, the key's observation produces a fresh UI tile, which is cached so later
        // calls return that same tile until a load replaces it or clear runs.
        if (tile == null) {
            tile = key.observation.produceUIObservation();
            observationCache.put( key, tile );
        }
        return tile;
    }

    public rx.Observable<ObservationEntry> getCachedObservation( ObservationKey key ) {
        // The tile is looked up when this method is called, not on subscription. The single entry
        // is marked fetched true even if the tile was only just produced.
        return rx.Observable.just( new ObservationEntry( key.date, getOrProduceObservation( key ), true ) );
    }

    public rx.Observable<ObservationEntry> fetchObservation( ObservationKey key, RangeFactory rangeFactory ) {
        // Loaded tiles go through CacheStoreMapper, which caches each one under this key and wraps
        // it with fetched false.
        return dataSource.loadObservation( key.observation, key.date, rangeFactory ).map( CacheStoreMapper.create( this, key ) );
    }

    /**
     * Zeroes the time fields, then sets DAY_OF_MONTH to each value from the calendar's minimum to
     * the actual maximum of the date's month, so one date is emitted per day of that month.
     */
    private rx.Observable<Date> generateMonthDates( final Date date ) {
        return rx.Observable.create( new rx.Observable.OnSubscribe<Date>() {
                                      @Override
                                      public void call( rx.Subscriber<? super Date> observer ) {
                                          Calendar c = Calendar.getInstance();
                                          c.setTime( date );
                                          c.set( Calendar.DAY_OF_MONTH, 1 );
                                          c.set( Calendar.HOUR_OF_DAY, 0 );
                                          c.set( Calendar.MINUTE, 0 );
                                          c.set( Calendar.SECOND, 0 );
                                          c.set( Calendar.MILLISECOND, 0 );
                                          // The bound is re-read on each pass but stays fixed,
                                          // since only the day changes; for a date in April this
                                          // emits 30 dates, each at midnight.
                                          for (int i = c.getMinimum( Calendar.DAY_OF_MONTH ); i <= c.getActualMaximum( Calendar.DAY_OF_MONTH ); i++) {
                                              c.set( Calendar.DAY_OF_MONTH, i );
                                              if (!observer.isUnsubscribed()) {
                                                  observer.onNext( c.getTime() );
                                              }
                                          }
                                          if (!observer.isUnsubscribed()) {
                                              observer.onCompleted();
                                          }
                                      }
                                  }
        );
    }

    /**
     * Emits 31 consecutive midnights starting from the given day and rolls across month and year
     * ends. From the 20th of a 30-day month it gives days 20 to 30, then days 1 to 20 of the next
     * month.
     */
    private rx.Observable<Date> generateNext31Dates( final Date from ) {
        return rx.Observable.create( new rx.Observable.OnSubscribe<Date>() {
                                      @Override
                                      public void call( rx.Subscriber<? super Date> observer ) {
                                          Calendar c = Calendar.getInstance();
                                          c.setTime( from );
                                          c.set( Calendar.HOUR_OF_DAY, 0 );
                                          c.set( Calendar.MINUTE, 0 );
                                          c.set( Calendar.SECOND, 0 );
                                          c.set( Calendar.MILLISECOND, 0 );
                                          for (int i = 0; i < 31; i++) {
                                              if (!observer.isUnsubscribed()) {
                                                  observer.onNext( c.getTime() );
                                              }
                                              c.add( Calendar.DAY_OF_MONTH, 1 );
                                          }
                                          if (!observer.isUnsubscribed()) {
                                              observer.onCompleted();
                                          }
                                      }
                                  }
        );
    }

    public rx.Observable<ObservationEntry> observeMonthObservations( ObservationKey key ) {
        return generateMonthDates( key.date ).map( DateObservationMapper.create( this, key ) );
    }

    public rx.Observable<ObservationEntry> observeObservation( ObservationKey key, RangeFactory rangeFactory ) {
        // concatWith subscribes to the fetch only after the cached entry completes, so the
        // placeholder always comes first.
        return getCachedObservation( key ).concatWith( fetchObservation( key, rangeFactory ).subscribeOn( rx.schedulers.Schedulers.io() ).observeOn( rx.android.schedulers.AndroidSchedulers.mainThread() ) );
    }

    public rx.Observable<ObservationEntry> observeNext31Days( ObservationKey key ) {
        return generateNext31Dates( key.date ).map( MonthObservationMapper.create( this, key ) );
    }

    public rx.Observable<ObservationEntry> observeMonthWithFetch( ObservationKey key, RangeFactory rangeFactory ) {
        // One fetch per day of the month, merged by flatMap, so entries arrive in completion order
        // rather than date order.
        return generateMonthDates( key.date ).flatMap( DayFetchMapper.create( this, key, rangeFactory ) );
    }

    public rx.Observable<ObservationEntry> observeMonthWithRefresh( ObservationKey key, RangeFactory rangeFactory ) {
        // The cache-only part emits on the subscribing thread, while fetched entries arrive later
        // on the main thread, so a day may be emitted twice.
        return observeMonthObservations( key ).mergeWith( observeMonthWithFetch( key, rangeFactory ).subscribeOn( rx.schedulers.Schedulers.io() ).observeOn( rx.android.schedulers.AndroidSchedulers.mainThread() ) );
    }

    public rx.Observable<ObservationEntry> observeNext31DaysWithFetch( ObservationKey key, RangeFactory rangeFactory ) {
        return generateNext31Dates( key.date ).flatMap( RangeFetchMapper.create( this, key, rangeFactory ) );
    }

    public rx.Observable<ObservationEntry> observeNext31DaysWithRefresh( ObservationKey key, RangeFactory rangeFactory ) {
        return observeNext31Days( key ).mergeWith( observeNext31DaysWithFetch( key, rangeFactory ).subscribeOn( rx.schedulers.Schedulers.io() ).observeOn( rx.android.schedulers.AndroidSchedulers.mainThread() ) );
    }

    public void clear() {
        // Later reads produce new placeholder tiles; fetches already running still write their
        // results into the cache when they emit.
        observationCache.clear();
    }
}
