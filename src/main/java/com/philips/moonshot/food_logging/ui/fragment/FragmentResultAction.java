/*
 * Implements d.a_2.a_3 by forwarding to BaseMultipleFoodItemFragment.handleResult, together with
 * the activity, meal part and AtomicReference captured at creation.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

import java.util.concurrent.atomic.AtomicReference;

final class FragmentResultAction implements d.a_2.a_3 {

    private final Activity activity;
    private final MealPart part;
    private final AtomicReference reference;

    private FragmentResultAction(final Activity activity, final MealPart part, final AtomicReference reference) {
        this.activity = activity;
        this.part = part;
        this.reference = reference;
    }

    public static d.a_2.a_3 create(final Activity activity, final MealPart part, final AtomicReference reference) {
        return new FragmentResultAction(activity, part, reference);
    }

    @Override
    public void call(final Object subscriber) {
        // The argument is cast to d.e_2, and any other type throws ClassCastException before the
        // handler runs.
        BaseMultipleFoodItemFragment.handleResult(activity, part, reference, (d.e_2) subscriber);
    }

}
