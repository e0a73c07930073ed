/*
 * Implements d.c.a_2 by calling BaseMultipleFoodItemFragment.handleRefresh with the
 * AtomicReference given at creation. It holds that reference object itself, so later changes to
 * its contents are seen.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import java.util.concurrent.atomic.AtomicReference;

final class FragmentRefreshAction implements d.c.a_2 {

    private final AtomicReference reference;

    private FragmentRefreshAction(final AtomicReference reference) {
        this.reference = reference;
    }

    public static d.c.a_2 create(final AtomicReference reference) {
        return new FragmentRefreshAction(reference);
    }

    @Override
    public void a() {
        BaseMultipleFoodItemFragment.handleRefresh(reference);
    }

}
