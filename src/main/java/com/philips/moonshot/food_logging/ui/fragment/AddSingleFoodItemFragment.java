/*
 * Lets the user add one food to the meal for the date and type given to newInstance. When the base
 * class reports a loaded food, a new MealPart is saved from the selected serving and multiplier,
 * and later changes to either are applied to that object. Either button then fetches or creates
 * the meal, saves the part again, links the part to the meal through MealPartSaveFunc, and posts
 * three bus events. Each repository call blocks the calling thread until its first result arrives.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.events.FoodAddedEvent;
import com.philips.moonshot.food_logging.events.StartSyncEvent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.data_model.DataModelStub;

import java.util.Date;

/**
 * Fragment that allows users to review a selected food and add it to the meal.
 */
public class AddSingleFoodItemFragment extends BaseSingleFoodItemFragment {
    /**
     * Package-private so that the injector can assign it and MealPartSaveFunc can call
     * linkMealPartToMeal on it. It stays null until onCreate runs injection.
     */
    MealRepository foodLoggingManager;
    com.squareup.otto.Bus eventBus;
    /**
     * Assigned in setLoading just before the save chain, which reads it through MealPartSaveFunc.
     */
    Meal meal;
    /**
     * Null until onFoodLoaded runs. The change handlers and setLoading skip their work while it is
     * null.
     */
    private MealPart mealPart;

    /**
     * Creates a new instance of AddSingleFoodItemFragment.
     *
     * @param foodId Id of the food item.
     * @param date   Date of the meal.
     * @param type   Type of the meal.
     * @return AddSingleFoodItemFragment containing the data.
     */
    public static AddSingleFoodItemFragment newInstance(String foodId, Date date, MealType type) {
        AddSingleFoodItemFragment fragment = new AddSingleFoodItemFragment();
        Bundle args = createArguments(foodId, date, type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Injection comes after super.onCreate, and the repository and bus fields are null before
        // this call.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
    }

    @Override
    protected int getTopButtonText() {
        return FoodLoggingResources.StringIds.foodlogging_10_add_btn;
    }

    @Override
    protected int getBottomButtonText() {
        return FoodLoggingResources.StringIds.foodlogging_5_add_and_new_btn;
    }

    @Override
    void loadFood() {
        // intentionally empty
    }

    @Override
    protected void onFoodLoaded(final Food food) {
        super.onFoodLoaded(food);

        mealPart = new MealPart();
        Serving serving = getSelectedServing();
        mealPart.setServing(serving);
        double multiplier = getSelectedMultiplier();
        mealPart.setServingMultiplier(multiplier);
        // The local part is replaced by the instance the repository emits, so later setters and
        // the second save in setLoading act on the saved object.
        mealPart = foodLoggingManager.saveMealPart(mealPart).toBlocking().first();
    }

    @Override
    public void onServingSelected(Serving serving) {
        super.onServingSelected(serving);
        if (mealPart != null) {
            mealPart.setServing(serving);
        }
    }

    @Override
    public void onMultiplierChanged(int scalar, double fraction) {
        super.onMultiplierChanged(scalar, fraction);
        if (mealPart != null) {
            // The whole and fractional parts are summed: for example, scalar 2 with fraction 0.5
            // gives a multiplier of 2.5.
            mealPart.setServingMultiplier(scalar + fraction);
        }
    }

    @Override
    protected void onTopButtonClicked(View button) {
        // The top button passes false and the bottom button passes true. The flag only reaches the
        // FoodAddedEvent posted in setLoading.
        setLoading(false);
    }

    @Override
    protected void onBottomButtonClicked(View button) {
        setLoading(true);
    }

    private void setLoading(boolean loading) {
        if (mealPart != null) {
            // This must run before the save chain because MealPartSaveFunc reads meal.getId(). The
            // meal is requested with sync state NEW and -1L as its last argument.
            meal = foodLoggingManager.getOrCreateMeal(getMealType(), getDate(), SyncableEntry.SyncState.NEW, -1L).toBlocking().first();
            // Saving again persists any serving or multiplier edits made since onFoodLoaded, and
            // the flatMap then links the saved part to the meal.
            foodLoggingManager.saveMealPart(mealPart).flatMap(MealPartSaveFunc.create(this)).toBlocking().first();

            // The three events are posted in this order, and none is posted when no part exists.
            eventBus.post(new StartSyncEvent());
            eventBus.post(new FoodAddedEvent(loading));
            eventBus.post(new DataModelStub());
        }
    }
}
