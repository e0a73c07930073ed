/*
 * Blocking loader that downloads daily observations for a date range and hands each response to an
 * ObservationSaver. A loadRange call whose display range lies inside an already pending range
 * waits on that range instead of sending another request. The pendingRanges map is guarded by the
 * loader's monitor; each PendingRange is guarded by its own lock and condition.
 */
package com.philips.moonshot.common.observation.data;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.observation.api.ObservationApi;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ObservationLoader {

    ObservationApi observationApi;
    AuthTokenStore authTokenStore;
    ObservationSaver listener;

    public ObservationLoader( RestAdapterCache restAdapterCache, AuthTokenStore authTokenStore, ObservationSaver receiver ) {
        this.observationApi = restAdapterCache.getService(ObservationApi.class);
        this.authTokenStore = authTokenStore;
        this.listener = receiver;
    }

    /**
     * Keys are the ranges actually requested. DateRange does not override equals, so lookups match
     * only the same instance.
     */
    private Map<DateRange, PendingRange> pendingRanges = new HashMap<DateRange, PendingRange>();

    public void loadRange( DateRange rangeToLoad, DateRange actualRangeToDisplay ) {
        PendingRange pendingRange;
        synchronized (this) {
            pendingRange = null;
            // Reuses the first pending range that covers the display range; for example, a pending
            // seven-day range covers a three-day display range inside it.
            for (Map.Entry<DateRange, PendingRange> aPendingRangeEntry : pendingRanges.entrySet()) {
                if (aPendingRangeEntry.getKey().contains( actualRangeToDisplay )) {
                    pendingRange = aPendingRangeEntry.getValue();
                    break;
                }
            }
            if (pendingRange == null) {
                pendingRange = new PendingRange();
                pendingRanges.put( rangeToLoad, pendingRange );
            }
        }

        pendingRange.lock.lock();
        // Only the first caller to take the lock sends the request; later callers skip straight to
        // waiting.
        if (pendingRange.requested == false) {
            pendingRange.requested = true;
            // Called while holding the lock. The lock is reentrant, so a response that completes
            // on this same thread can still mark completion, and the wait loop is then skipped.
            fetchRange( rangeToLoad );
        }
        // The loop guards against spurious wakeups. Awaiting releases the lock so the completion
        // callback can take it, and interrupts are ignored.
        while (!pendingRange.completed) {
            pendingRange.loaded.awaitUninterruptibly();
        }
        pendingRange.lock.unlock();
    }

    private void fetchRange( final DateRange impRange ) {
        final String userId = authTokenStore.getUserId();
        rx.Observable<DashboardResponse> observable = observationApi.getDailyObservations( userId, DateFormatter.DATE.format( impRange.getFrom() ),
                DateFormatter.DATE.format( impRange.getTo() ), null );
        observable.subscribe( new rx.Observer<DashboardResponse>() {
            @Override
            public void onCompleted() {
                PendingRange pendingRange;
                // Removes the entry so a later load of the same range starts a new request, then
                // wakes every waiter.
                synchronized (ObservationLoader.this) {
                    pendingRange = pendingRanges.get( impRange );
                    pendingRanges.remove( impRange );
                }
                pendingRange.lock.lock();
                pendingRange.completed = true;
                pendingRange.loaded.signalAll();
                pendingRange.lock.unlock();
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the wait exactly like success, so callers cannot tell whether any
                // data was saved.
                onCompleted();
            }

            @Override
            public void onNext(DashboardResponse dashboardResponse) {
                listener.saveFetchedData( dashboardResponse, userId );
            }
        } );
    }

    class PendingRange {
        Lock lock = new ReentrantLock();
        Condition loaded = lock.newCondition();
        boolean requested = false;
        boolean completed = false;
    }
}
