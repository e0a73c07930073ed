/*
 * Adapts a loaded Food for RxJava. create wraps a BaseSingleFoodItemFragment in an Action1, and
 * each Food passed to call is forwarded to that fragment's onFoodLoaded.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.Food;

import rx.functions.Action1;

final class FoodSelectionAction implements Action1<Food> {
    private final BaseSingleFoodItemFragment fragment;

    private FoodSelectionAction(BaseSingleFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Food> create(BaseSingleFoodItemFragment fragment) {
        return new FoodSelectionAction(fragment);
    }

    @Override
    public void call(Food food) {
        fragment.onFoodLoaded(food);
    }
}
