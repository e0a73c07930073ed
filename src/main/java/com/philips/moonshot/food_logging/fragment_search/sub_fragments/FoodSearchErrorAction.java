/*
 * Logs failures of the food click stream at error level. It is the shared, stateless onError
 * handler for FoodSearchResultsFragment's click subscription.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Action1;
import timber.log.Timber;

final class FoodSearchErrorAction implements Action1 {
    private static final FoodSearchErrorAction INSTANCE = new FoodSearchErrorAction();

    private FoodSearchErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable) error, "Error while getting food");
    }
}
