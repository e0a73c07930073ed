/*
 * Captures an activity, a meal part and an AtomicReference, so that a later call hands them to
 * BaseSingleFoodItemFragment.removeMealPart together with its own argument cast to d.e_2.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

import java.util.concurrent.atomic.AtomicReference;

final class MealPartActionListener implements d.a_2.a_3 {

    private final Activity activity;
    private final MealPart part;
    /**
     * Shared with its creator, so removeMealPart sees and may change the same holder.
     */
    private final AtomicReference reference;

    private MealPartActionListener(Activity activity, MealPart part, AtomicReference reference) {
        this.activity = activity;
        this.part = part;
        this.reference = reference;
    }

    public static d.a_2.a_3 create(Activity activity, MealPart part, AtomicReference reference) {
        return new MealPartActionListener(activity, part, reference);
    }

    @Override public void call(Object observable) {
        // An argument that is not a d.e_2 makes this cast throw ClassCastException.
        BaseSingleFoodItemFragment.removeMealPart(activity, part, reference, (d.e_2) observable);
    }

}
