/*
 * Adapter callback that forwards each clicked MealPart to
 * BaseMultipleFoodItemFragment.handleMealPartClick, together with the fragment captured at
 * creation. It stores nothing beyond that fragment reference.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.ui.adapter.MealPartsAdapter;

final class MealPartClickListener implements MealPartsAdapter.OnMealPartClickListener {

    private final BaseMultipleFoodItemFragment fragment;

    private MealPartClickListener(final BaseMultipleFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static MealPartsAdapter.OnMealPartClickListener create(final BaseMultipleFoodItemFragment fragment) {
        return new MealPartClickListener(fragment);
    }

    @Override
    public void onMealPartClicked(final MealPart part) {
        BaseMultipleFoodItemFragment.handleMealPartClick(fragment, part);
    }

}
