package com.philips.moonshot.food_logging.ui.fragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Defers BaseSingleFoodItemFragment.clearReference on the captured reference until a() is called.
 */
final class ClearReferenceAction implements rx.functions.Action0 {

    private final AtomicReference reference;

    private ClearReferenceAction(AtomicReference reference) {
        this.reference = reference;
    }

    public static rx.functions.Action0 create(AtomicReference reference) {
        return new ClearReferenceAction(reference);
    }

    @Override public void call() {
        BaseSingleFoodItemFragment.clearReference(reference);
    }

}
