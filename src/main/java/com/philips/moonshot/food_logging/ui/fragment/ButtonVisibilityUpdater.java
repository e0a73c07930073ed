/*
 * Sets the edit screen's save button from a (multiplier, serving) pair built by
 * ServingPairFunction, comparing both values against the fragment's stored meal part.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.util.Pair;
import android.view.View;

import com.philips.moonshot.data_model.database.food_logging.Serving;

final class ButtonVisibilityUpdater implements rx.functions.Action1<Pair<Double, Serving>> {
    private final AbstractEditFoodItemFragment fragment;

    private ButtonVisibilityUpdater(AbstractEditFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<Pair<Double, Serving>> create(AbstractEditFoodItemFragment fragment) {
        return new ButtonVisibilityUpdater(fragment);
    }

    @Override
    public void call(Pair<Double, Serving> pair) {
        // The save button is only shown while the picked values differ from the stored meal part.
        boolean multiplierChanged = Math.abs(pair.first - fragment.mealPart.getServingMultiplier()) > 0.01;
        // Servings are compared by id. Multipliers count as changed only when they differ by more
        // than 0.01, so a stored 1.0 against 1.005 is unchanged, but against 1.25 it is changed.
        boolean servingChanged = pair.second.getId() != fragment.mealPart.getServing().getId();
        // INVISIBLE rather than GONE keeps the button's layout space, so the layout does not shift
        // when the button toggles.
        fragment.topButton.setVisibility(multiplierChanged || servingChanged ? View.VISIBLE : View.INVISIBLE);
    }
}
