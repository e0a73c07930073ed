/*
 * Wraps an AtomicReference in a d.c.a_2 whose a() passes that same reference to
 * BaseSingleFoodItemFragment.clearReference.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import java.util.concurrent.atomic.AtomicReference;

final class ClearReferenceAction implements d.c.a_2 {

    /**
     * The caller keeps this reference too, so clearing it here is seen by everyone who shares it.
     */
    private final AtomicReference reference;

    private ClearReferenceAction(AtomicReference reference) {
        this.reference = reference;
    }

    public static d.c.a_2 create(AtomicReference reference) {
        return new ClearReferenceAction(reference);
    }

    @Override public void a() {
        BaseSingleFoodItemFragment.clearReference(reference);
    }

}
