/*
 * Success handler that runs after a part is detached from a favourite. A null favourite makes it
 * leave the screen with a back press; otherwise the fragment's list is rebound to the parts that
 * remain.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.food_logging.events.StartSyncEvent;

final class FavouriteMealRemovedAction implements rx.functions.Action1<FavouriteMeal> {
    private final FavouriteMealFragment fragment;

    private FavouriteMealRemovedAction(FavouriteMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<FavouriteMeal> create(FavouriteMealFragment fragment) {
        return new FavouriteMealRemovedAction(fragment);
    }

    @Override
    public void call(FavouriteMeal favouriteMeal) {
        if (favouriteMeal == null) {
            fragment.getActivity().onBackPressed();
        } else {
            fragment.setMealParts(favouriteMeal.getMealParts());
        }
        // The sync event is posted in both cases.
        fragment.eventBus.post(new StartSyncEvent());
    }
}
