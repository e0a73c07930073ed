/*
 * Runs on the main thread once a favourite has been deleted: it first leaves the screen with a
 * back press, then posts StartSyncEvent on the fragment's bus.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.events.StartSyncEvent;

final class FavouriteRemoveSuccessHandler implements rx.functions.Action1<Void> {
    private final FavouriteMealFragment fragment;

    private FavouriteRemoveSuccessHandler(FavouriteMealFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<Void> create(FavouriteMealFragment fragment) {
        return new FavouriteRemoveSuccessHandler(fragment);
    }

    @Override
    public void call(Void result) {
        fragment.getActivity().onBackPressed();
        fragment.eventBus.post(new StartSyncEvent());
    }
}
