package com.philips.moonshot.common.observation.data;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches one tile per observation and day, and builds cached or data-source streams of entries per
 * day.
 */
public class ObservationRangeRepository {
    Map<ObservationKey, DashboardTileBase> observationCache = new ConcurrentHashMap<ObservationKey, DashboardTileBase>();
    private ObservationLoader2 dataSource;

    public ObservationRangeRepository( ObservationLoader2 dataSource ) {
        this.dataSource = dataSource;
    }

    /**
     * On a miss, produces a tile from the key's observation and caches it, so later lookups for
     * the same key return that instance.
     */
    final DashboardTileBase getOrProduceObservation( ObservationKey key ) {
        DashboardTileBase tile = observationCache.get( key );
        if (tile == null) {
            tile = key.observation.produceUIObservation();
            observationCache.put( key, tile );
        }
        return tile;
    }

    public d.a_2<ObservationEntry> getCachedObservation( ObservationKey key ) {
        return d.a_2.b( new ObservationEntry( key.date, getOrProduceObservation( key ), true ) );
    }

    /**
     * Each loaded tile replaces the cached entry for key through CacheStoreMapper.
     */
    public d.a_2<ObservationEntry> fetchObservation( ObservationKey key, RangeFactory rangeFactory ) {
        return dataSource.loadObservation( key.observation, key.date, rangeFactory ).c( CacheStoreMapper.create( this, key ) );
    }

    /**
     * Zeroes the time fields, then sets DAY_OF_MONTH to each value from the calendar's minimum to
     * its maximum. That is 1 through 31 in the Gregorian calendar, so 31 dates are emitted.
     */
    private d.a_2<Date> generateMonthDates( final Date date ) {
        return d.a_2.a( new d.a_2.a_3<Date>() {
                                      @Override
                                      public void call( d.e_2<? super Date> observer ) {
                                          Calendar c = Calendar.getInstance();
                                          c.setTime( date );
                                          c.set( Calendar.DAY_OF_MONTH, 0 );
                                          c.set( Calendar.HOUR, 0 );
                                          c.set( Calendar.MINUTE, 0 );
                                          c.set( Calendar.SECOND, 0 );
                                          c.set( Calendar.MILLISECOND, 0 );
                                          for (int i = c.getMinimum( Calendar.DAY_OF_MONTH ); i <= c.getMaximum( Calendar.DAY_OF_MONTH ); i++) {
                                              c.set( Calendar.DAY_OF_MONTH, i );
                                              if (!observer.c()) {
                                                  observer.a( c.getTime() );
                                              }
                                          }
                                          if (!observer.c()) {
                                              observer.a();
                                          }
                                      }
                                  }
        );
    }

    /**
     * Emits 31 consecutive days starting at from's day with time fields zeroed. From the 20th this
     * reaches the 19th or 20th of the next month.
     */
    private d.a_2<Date> generateNext31Dates( final Date from ) {
        return d.a_2.a( new d.a_2.a_3<Date>() {
                                      @Override
                                      public void call( d.e_2<? super Date> observer ) {
                                          Calendar c = Calendar.getInstance();
                                          c.setTime( from );
                                          c.set( Calendar.HOUR, 0 );
                                          c.set( Calendar.MINUTE, 0 );
                                          c.set( Calendar.SECOND, 0 );
                                          c.set( Calendar.MILLISECOND, 0 );
                                          for (int i = 0; i < 31; i++) {
                                              if (!observer.c()) {
                                                  observer.a( c.getTime() );
                                              }
                                              c.add( Calendar.DAY_OF_MONTH, 1 );
                                          }
                                          if (!observer.c()) {
                                              observer.a();
                                          }
                                      }
                                  }
        );
    }

    /**
     * Builds a cache-only entry for each generated month date, keyed by the same observation.
     */
    public d.a_2<ObservationEntry> observeMonthObservations( ObservationKey key ) {
        return generateMonthDates( key.date ).c( DateObservationMapper.create( this, key ) );
    }

    public d.a_2<ObservationEntry> observeObservation( ObservationKey key, RangeFactory rangeFactory ) {
        return getCachedObservation( key ).c( fetchObservation( key, rangeFactory ).b( d.h.e_2.d() ).a( d.a.b.a_2.a() ) );
    }

    public d.a_2<ObservationEntry> observeNext31Days( ObservationKey key ) {
        return generateNext31Dates( key.date ).c( MonthObservationMapper.create( this, key ) );
    }

    /**
     * Loads every month date separately through fetchObservation, which also updates the cache.
     */
    public d.a_2<ObservationEntry> observeMonthWithFetch( ObservationKey key, RangeFactory rangeFactory ) {
        return generateMonthDates( key.date ).b( DayFetchMapper.create( this, key, rangeFactory ) );
    }

    public d.a_2<ObservationEntry> observeMonthWithRefresh( ObservationKey key, RangeFactory rangeFactory ) {
        return observeMonthObservations( key ).d( observeMonthWithFetch( key, rangeFactory ).b( d.h.e_2.d() ).a( d.a.b.a_2.a() ) );
    }

    public d.a_2<ObservationEntry> observeNext31DaysWithFetch( ObservationKey key, RangeFactory rangeFactory ) {
        return generateNext31Dates( key.date ).b( RangeFetchMapper.create( this, key, rangeFactory ) );
    }

    public d.a_2<ObservationEntry> observeNext31DaysWithRefresh( ObservationKey key, RangeFactory rangeFactory ) {
        return observeNext31Days( key ).d( observeNext31DaysWithFetch( key, rangeFactory ).b( d.h.e_2.d() ).a( d.a.b.a_2.a() ) );
    }

    /**
     * Drops all tiles; later lookups produce new ones.
     */
    public void clear() {
        observationCache.clear();
    }
}
