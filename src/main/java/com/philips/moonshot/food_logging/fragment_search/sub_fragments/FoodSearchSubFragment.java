/*
 * Base for the search sub-fragments nested inside FoodSearchFragment. On resume it records a page
 * view and calls onSearchFragmentReady only if the parent's list view exists. It also forwards
 * chosen foods, favourite meals and stored meals to the parent. The parent fragment is cast, so
 * these fragments must be children of FoodSearchFragment.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;

public abstract class FoodSearchSubFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Food Search Sub Fragment Screen");

        FoodSearchFragment foodSearchFragment = getFoodSearchFragment();

        // While the parent has no list view yet, subclasses are not told to attach their adapters
        // on this resume.
        if (foodSearchFragment.getListView() != null) {
            onSearchFragmentReady(foodSearchFragment);
        }
    }

    protected abstract void onSearchFragmentReady(FoodSearchFragment foodSearchFragment);

    protected FoodSearchFragment getFoodSearchFragment() {
        return (FoodSearchFragment) getParentFragment();
    }

    protected void sendFood(Food food) {
        getFoodSearchFragment().onFoodChosen(food);
    }

    protected void sendFavouriteMeal(FavouriteMeal favouriteMeal) {
        getFoodSearchFragment().onFavouriteMealChosen(favouriteMeal);
    }

    protected void sendMeal(Meal meal) {
        getFoodSearchFragment().onDbMealChosen(meal);
    }
}
