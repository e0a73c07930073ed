/*
 * Hosts the food logging screens. onCreate injects the shared Otto Bus and shows the diary, and
 * while the activity is resumed its @Subscribe methods turn bus events into fragment navigation.
 * Most events push a fragment built from the event's ids, meal type and date. Two of the pushes
 * carry tags that onFoodAddedEvent later pops back to. Going back or being destroyed posts a
 * marker object on the bus.
 */
package com.philips.moonshot.food_logging.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.data_model.DataModelStub;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.events.EditFavouriteMealPartEvent;
import com.philips.moonshot.food_logging.events.EditMealPartEvent;
import com.philips.moonshot.food_logging.events.FavouriteMealChosenEvent;
import com.philips.moonshot.food_logging.events.FoodAddedEvent;
import com.philips.moonshot.food_logging.bus.events.FoodChosenEvent;
import com.philips.moonshot.food_logging.bus.events.MealChosenEvent;
import com.philips.moonshot.food_logging.events.MealRemovedEvent;
import com.philips.moonshot.food_logging.events.SearchForFoodEvent;
import com.philips.moonshot.food_logging.events.StartSyncEvent;
import com.philips.moonshot.food_logging.bus.events.UpdateMealEvent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.food_logging.diary.FoodItem;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;
import com.philips.moonshot.food_logging.ui.fragment.MealPartDetailFragment;
import com.philips.moonshot.food_logging.ui.fragment.MealPartEditFragment;

import java.util.Date;

public class FoodLoggingActivity extends MoonshotWithToolbarActivity {

    /**
     * Set by FoodLoggingActivityMembersInjector during the inject call in onCreate, so it is null
     * before then; onResume depends on it.
     */
    Bus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FoodLoggingApplication.foodLoggingComponent.inject(this);
        // A saved state means the activity is being recreated, so the diary fragment is added only
        // on a fresh start.
        if (savedInstanceState == null) {
            replaceFragment(FoodDiaryFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        // Any exception from super.onResume, tracking or registration is logged and swallowed. If
        // it happens before register, this activity gets no bus events until the next resume.
        try {
            super.onResume();
            AnalyticsTracker.trackPage("Food Logging Screen");
            eventBus.register(this);
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "Exception: " + ex);
        }
    }

    @Override
    protected void onPause() {
        // Matches the register in onResume, so events reach this activity only between resume and
        // pause.
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar home button acts like the back key, including the FoodItem post.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(FoodLoggingResources.LayoutResourceIds.activity_food_logging);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(FoodLoggingResources.StringIds.foodlogging_2_add_meal_text);
    }

    @Subscribe
    public void onSearchForFoodEvent(SearchForFoodEvent event) {
        // onFoodAddedEvent pops back to this tag after a food is added from search.
        pushFragmentNamed(FoodSearchFragment.newInstance(event.getMealType(), event.getDate()), "FOOD_SEARCH_FRAGMENT_TAG");
    }

    @Subscribe
    public void onFoodChosenEvent(FoodChosenEvent event) {
        pushFragment(AddSingleFoodItemFragment.newInstance(event.getFoodId(), event.getDate(), event.getMealType()));
    }

    @Subscribe
    public void onFavouriteMealChosenEvent(FavouriteMealChosenEvent event) {
        pushFragment(FavouriteMealFragment.newInstance(event.getFavouriteMealId(), event.getMealType(), event.getDate()));
    }

    @Subscribe
    public void onMealChosenEvent(MealChosenEvent event) {
        pushFragment(AddPreviousMealFragment.newInstance(event.getMealId(), event.getMealType(), event.getDate()));
    }

    @Subscribe
    public void onUpdateMealEvent(UpdateMealEvent event) {
        // With this tag, a food added while editing the meal returns here instead of to the root.
        pushFragmentNamed(EditMealFragment.newInstance(event.getMealId(), event.getMealType(), event.getDate()), "MEAL_FRAGMENT_TAG");
    }

    @Subscribe
    public void onEditMealPartEvent(EditMealPartEvent event) {
        final MealPart mealPart = event.getMealPart();
        final Food food = mealPart.getServing().getFood();
        final Meal meal = mealPart.getMeal();
        // The meal timestamp is read as milliseconds since the epoch; for example, 86400000
        // becomes one day after the epoch.
        final Date mealDate = new Date(meal.getTimestampValue());
        final MealType mealType = MealType.fromCode(meal.getMealTypeId());

        pushFragment(MealPartEditFragment.newInstance(mealPart, food.getId(), mealDate, mealType));
    }

    @Subscribe
    public void onEditFavouriteMealPartEvent(EditFavouriteMealPartEvent event) {
        final MealPart mealPart = event.getMealPart();
        final Food food = mealPart.getServing().getFood();
        mealPart.getFavouriteMeal();
        // Unlike onEditMealPartEvent, the date and type come from the event, not from the part's
        // meal.
        pushFragment(MealPartDetailFragment.newInstance(mealPart, food.getId(), event.getMealDate(), event.getMealType()));
    }

    @Subscribe
    public void onFoodAddedEvent(FoodAddedEvent event) {
        AnalyticsTracker.trackEvent("sendData", "mealID", "");

        // Adding from search returns to the search screen. Otherwise the edit-meal screen is the
        // target, and if no fragment with that tag is found, the activity pops to the root.
        if (event.getFromSearch()) {
            popToFragment("FOOD_SEARCH_FRAGMENT_TAG");
        } else {
            if(!popToFragment("MEAL_FRAGMENT_TAG")) {
                popToRoot();
            }
        }

    }

    @Subscribe
    public void onMealRemovedEvent(MealRemovedEvent event) {
        // Removing a meal pops every pushed screen back to the root.
        popToRoot();
    }

    @Subscribe
    public void onStartSync(StartSyncEvent event) {
        MnsService.start(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // By this point onPause has unregistered the activity, so it does not receive its own
        // DataModelStub.
        eventBus.post(new DataModelStub());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, on every back press including those from the home
        // button.
        eventBus.post(new FoodItem());
    }
}
