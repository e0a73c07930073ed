/*
 * Rx mapping step that caches each loaded tile under one fixed key and wraps it as an entry for
 * that key's date.
 */
package com.philips.moonshot.common.observation.data;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;

final class CacheStoreMapper implements rx.functions.Func1<DashboardTileBase, ObservationEntry> {
    private final ObservationRangeRepository repository;
    private final ObservationKey key;

    private CacheStoreMapper( ObservationRangeRepository repository, ObservationKey key ) {
        this.repository = repository;
        this.key = key;
    }

    public static rx.functions.Func1<DashboardTileBase, ObservationEntry> create( ObservationRangeRepository repository, ObservationKey key ) {
        return new CacheStoreMapper( repository, key );
    }

    @Override
    public ObservationEntry call( DashboardTileBase tile ) {
        // Overwrites any placeholder or older tile for the key, so later cache reads see this one;
        // the entry carries fetched false.
        repository.observationCache.put( key, tile );
        return new ObservationEntry( key.date, tile, false );
    }
}
