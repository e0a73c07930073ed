/*
 * Shows the parts of an earlier meal as a fixed list and, when the top button is pressed, links
 * each of them into the meal of this fragment's type and date. newInstance stores the source meal
 * id and the target date (as epoch milliseconds) in the arguments. loadData fetches the source
 * meal off the main thread, and onMealLoaded keeps it in meal and in the list. The top button
 * needs that meal to be loaded first. It then gets or creates the target meal, combines it with
 * the source parts, links them through the repository and, once the last result arrives, posts
 * FoodAddedEvent and MealSavedEvent on the bus.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.R;
import com.philips.moonshot.food_logging.events.FoodAddedEvent;
import com.philips.moonshot.food_logging.bus.events.MealSavedEvent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;

import java.util.Date;

public class AddPreviousMealFragment extends BaseMultipleFoodItemFragment {
    /**
     * Set by the injection in onAttach. Both the source meal query and the part linking go through
     * this repository.
     */
    MealRepository mealRepository;
    com.squareup.otto.Bus eventBus;

    /**
     * Returns the id that newInstance stored. getArguments() is null when the fragment was built
     * without newInstance, so this call would then throw.
     */
    private long getSourceMealId() {
        return getArguments().getLong("MEAL_ID_FROM_WHICH_TO_GET_PARTS_KEY");
    }

    /**
     * "MEAL_ID_KEY" holds the target date's epoch milliseconds from date.getTime(), not an id, so
     * it is rebuilt here as a Date.
     */
    private Date getMealDate() {
        return new Date(getArguments().getLong("MEAL_ID_KEY"));
    }

    /**
     * Subscription of the load in loadData, kept so that onPause can cancel it before the callback
     * reaches a paused fragment.
     */
    private rx.Subscription subscription;
    /**
     * Source meal. It stays null until onMealLoaded receives a non-null result, and
     * onTopButtonClicked does nothing while it is null.
     */
    Meal meal;

    public static AddPreviousMealFragment newInstance(long mealIdFromWhichToGetParts, MealType mealType,
            Date date) {
        // Starts from the base class arguments for mealType, then adds the two longs that the
        // getters above read back.
        Bundle args = createArguments(mealType);
        args.putLong("MEAL_ID_FROM_WHICH_TO_GET_PARTS_KEY", mealIdFromWhichToGetParts);
        args.putLong("MEAL_ID_KEY", date.getTime());
        AddPreviousMealFragment fragment = new AddPreviousMealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fills the injected fields from the component. mealRepository and eventBus are
        // dereferenced later without null checks, so they must be set before loadData or the top
        // button runs.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
    }

    /**
     * Clicking a part does nothing on this screen.
     */
    @Override void onMealPartClicked(MealPart mealPart) {
    }

    /**
     * Returning false marks the parts as not removable here, which matches the empty
     * onMealPartRemoved.
     */
    @Override boolean isRemovable() {
        return false;
    }

    @Override void onMealPartRemoved(MealPart mealPart) {
    }

    /**
     * Only the load subscription is cancelled here.
     */
    @Override public void onPause() {
        super.onPause();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom button is hidden, so getBottomButtonText can return 0 and
        // onBottomButtonClicked can stay empty.
        bottomButton.setVisibility(View.GONE);
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Add Previous Meal Screen");
    }

    @Override void loadData() {
        // The query runs on the io scheduler and its result is observed on the main thread, so
        // setMealParts runs on the UI thread.
        subscription = mealRepository.getMealsForUser(getSourceMealId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SourceMealLoadedAction.create(this), SourceMealLoadErrorAction.getInstance());
    }

    /**
     * A null result leaves both meal and the list unchanged.
     */
    static void onMealLoaded(AddPreviousMealFragment fragment, Meal meal) {
        if (meal != null) {
            fragment.meal = meal;
            fragment.setMealParts(meal.getMealParts());
        }
    }

    static void logMealLoadError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while loading Meal onResume()");
    }

    @Override CharSequence getTopButtonText() {
        return String.format(getString(R.string.foodlogging_10_add_btn));
    }

    @Override int getBottomButtonText() {
        return 0;
    }

    // Copies every part of the loaded meal into the meal of the chosen type and date.
    @Override void onTopButtonClicked() {
        if (meal == null) {
            return;
        }
        // Gets or creates the target meal for the fragment's meal type and date with sync state
        // NEW, then maps the result through MealIdFunc.
        rx.Observable mealObs = mealRepository.getOrCreateMeal(getMealType(), getMealDate(), SyncableEntry.SyncState.NEW, -1)
                .map(MealIdFunc.getInstance());
        // Emits one item per part of the source meal.
        rx.Observable partsObs = rx.Observable.from(meal.getMealParts())
                .map(MealPartFunc.getInstance());

        rx.Observable partsAdded = partsObs.flatMap(MealPartDelegateFunc.create(mealRepository))
                .map(MealPartFieldFunc.getInstance());

        // combineLatest joins the target meal result with each mapped part, and last() lets only
        // the final link result reach MealAction, so the two bus events are posted once. With no
        // parts, the pipeline completes empty and last() signals NoSuchElementException to
        // FavouriteErrorLogAction.
        rx.Observable.combineLatest(mealObs, partsAdded, LongPairFunc.getInstance()).flatMap(MealEditPairFunc.create(this))
                .last()
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MealAction.create(this), FavouriteErrorLogAction.instance());
    }

    static rx.Observable addMealPart(AddPreviousMealFragment fragment, android.support.v4.util.Pair pair) {
        // Passes the pair's two Long values, first and then second, straight to
        // linkMealPartToMeal. A pair holding anything but Long throws ClassCastException.
        return fragment.mealRepository.linkMealPartToMeal((Long) pair.first, (Long) pair.second);
    }

    static void onMealsAdded(AddPreviousMealFragment fragment, Meal meal) {
        // Posts FoodAddedEvent(false) and then MealSavedEvent on the injected bus, in that order.
        fragment.eventBus.post(new FoodAddedEvent(false));
        fragment.eventBus.post(new MealSavedEvent());
    }

    static void logAddMealError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Failed to add contents of yesterdays meal");
    }

    @Override void onBottomButtonClicked() {
    }
}
