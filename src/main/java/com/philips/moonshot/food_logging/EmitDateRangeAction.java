/*
 * Holds a repository, meal type, date, window length and a SyncableEntry.SyncState. Each
 * subscription passes them, with the subscribing Subscriber, to MealRepository.access$7200.
 * Nothing is computed here; the fields only carry values from create to the forwarded call.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import rx.Observable;
import rx.Subscriber;

import java.util.Date;

final class EmitDateRangeAction implements Observable.OnSubscribe {
    private final MealRepository manager;
    private final MealType mealType;
    private final Date date;
    /**
     * Window length in milliseconds, passed through unchanged. MealType.getWindowMillis supplies
     * values in this unit, for example 28,800,000 for BREAKFAST.
     */
    private final long windowMillis;
    /**
     * Despite its name this holds a SyncableEntry.SyncState value, which is forwarded as is.
     */
    private final SyncableEntry.SyncState servingType;

    private EmitDateRangeAction(MealRepository manager, MealType mealType, Date date, long windowMillis, SyncableEntry.SyncState servingType) {
        this.manager = manager;
        this.mealType = mealType;
        this.date = date;
        this.windowMillis = windowMillis;
        this.servingType = servingType;
    }

    public static Observable.OnSubscribe create(MealRepository manager, MealType mealType, Date date, long windowMillis, SyncableEntry.SyncState servingType) {
        return new EmitDateRangeAction(manager, mealType, date, windowMillis, servingType);
    }

    @Override
    public void call(Object o) {
        // Runs once per subscription with the same captured values, so re-subscribing repeats the
        // forwarded call.
        MealRepository.access$7200(manager, mealType, date, windowMillis, servingType, (Subscriber) o);
    }
}
