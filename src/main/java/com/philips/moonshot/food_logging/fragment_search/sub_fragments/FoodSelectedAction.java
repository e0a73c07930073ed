/*
 * Final step of the results click stream. It casts the item to Food and passes it through the
 * owner's sendFood to the parent's onFoodChosen, on the main thread because of the earlier
 * observeOn.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.philips.moonshot.data_model.database.food_logging.Food;

import rx.functions.Action1;

final class FoodSelectedAction implements Action1 {
    private final FoodSearchResultsFragment owner;

    private FoodSelectedAction(FoodSearchResultsFragment owner) {
        this.owner = owner;
    }

    public static Action1 create(FoodSearchResultsFragment owner) {
        return new FoodSelectedAction(owner);
    }

    @Override
    public void call(Object food) {
        owner.sendFood((Food) food);
    }
}
