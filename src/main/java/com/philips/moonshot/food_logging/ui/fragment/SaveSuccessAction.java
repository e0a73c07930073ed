/*
 * Main-thread success step after a serving update: it first lets the subclass refresh its
 * nutrition display, then posts StartSyncEvent on the fragment's bus.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.events.StartSyncEvent;

final class SaveSuccessAction implements rx.functions.Action1<Void> {
    private final AbstractEditFoodItemFragment fragment;

    private SaveSuccessAction(AbstractEditFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<Void> create(AbstractEditFoodItemFragment fragment) {
        return new SaveSuccessAction(fragment);
    }

    @Override
    public void call(Void result) {
        fragment.updateNutrition();
        fragment.eventBus.post(new StartSyncEvent());
    }
}
