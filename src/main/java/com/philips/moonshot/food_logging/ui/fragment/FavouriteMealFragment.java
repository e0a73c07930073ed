/*
 * Shows one saved favourite meal, identified by an id in the arguments, as a list of parts for a
 * given meal type and date. loadData fetches the favourite on an io thread, fills the list and the
 * action bar title, and hides the add button when the favourite is empty. The top button copies
 * every part into the meal for that type and date, and the bottom button deletes the whole
 * favourite. Removing a single part asks for confirmation and then detaches it from the favourite;
 * tapping a part posts an edit event. Each subscription is kept in a field and ended in onPause.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.events.EditFavouriteMealPartEvent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;

import java.util.Date;

public class FavouriteMealFragment extends BaseMultipleFoodItemFragment {

    /**
     * Repository used for every read and write on this screen; FavouriteMealAddMapper also reads
     * it directly.
     */
    MealRepository foodLoggingService;

    /**
     * Bus on which the action classes post sync, add and edit events.
     */
    com.squareup.otto.Bus eventBus;

    private rx.Subscription favouriteSubscription;
    private rx.Subscription addSubscription;
    private rx.Subscription removeSubscription;
    private rx.Subscription deleteSubscription;

    /**
     * The date is stored as epoch milliseconds and turned back into a Date wherever a meal or an
     * event needs it.
     */
    public static FavouriteMealFragment newInstance(long favouriteId, MealType mealType, Date dateFor) {
        Bundle arguments = BaseMultipleFoodItemFragment.createArguments(mealType);
        arguments.putLong("FAVOURITE_ID_KEY", favouriteId);
        arguments.putLong("MEAL_DATE_TIMESTAMP", dateFor.getTime());

        FavouriteMealFragment fragment = new FavouriteMealFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    private long getFavouriteId() {
        return getArguments().getLong("FAVOURITE_ID_KEY");
    }

    private long getMealDate() {
        return getArguments().getLong("MEAL_DATE_TIMESTAMP");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    void loadData() {
        // The favourite is loaded on io; the list, the add button and the title are all updated on
        // the main thread.
        favouriteSubscription = foodLoggingService.getFavouriteMeal(getFavouriteId()).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new rx.functions.Action1<FavouriteMeal>() {
                    @Override
                    public void call(FavouriteMeal favouriteMeal) {
                        onFavouriteLoaded(favouriteMeal);
                    }

                    public void onFavouriteLoaded(FavouriteMeal favouriteMeal) {
                        setMealParts(favouriteMeal.getMealParts());
                        // An empty favourite has nothing to add, so the add button is taken out of
                        // the layout.
                        if (favouriteMeal.getMealParts().isEmpty()) {
                            FavouriteMealFragment.this.topButton.setVisibility(View.GONE);
                        } else {
                            FavouriteMealFragment.this.topButton.setVisibility(View.VISIBLE);
                        }
                        FavouriteMealFragment.this.setActionBarTitle(favouriteMeal.getName());
                    }
                }, FavouriteLoadErrorLogger.getInstance());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FoodLoggingApplication.foodLoggingComponent.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the meal-type title in place of the favourite name that loadData set. The cast
        // requires the host to be a FoodLoggingActivity.
        String title = getString(mealTypeButtonIds.get(getMealType()));
        ((FoodLoggingActivity) getActivity()).setTitle(title);
    }

    void setActionBarTitle(String title) {
        ((FoodLoggingActivity) getActivity()).setTitle(title);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each field stays null until its action first runs, hence the checks.
        if (favouriteSubscription != null) {
            favouriteSubscription.unsubscribe();
        }

        if (addSubscription != null) {
            addSubscription.unsubscribe();
        }

        if (removeSubscription != null) {
            removeSubscription.unsubscribe();
        }

        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
        }
    }

    @Override
    CharSequence getTopButtonText() {
        String title = getString(mealTypeButtonIds.get(getMealType()));
        // The meal-type label is formatted into the string resource and the result is parsed as
        // HTML, so markup in that resource is rendered.
        return Html.fromHtml(String.format(getString(FoodLoggingResources.StringIds.foodlogging_6_add_to_lunch_title), title));
    }

    @Override
    int getBottomButtonText() {
        return FoodLoggingResources.StringIds.foodlogging_6_remove_favorite;
    }

    @Override
    void onTopButtonClicked() {
        // Looks up the meal for this type and date, creating it with NEW sync state if needed, and
        // keeps only its id.
        rx.Observable<Long> mealObservable = foodLoggingService.getOrCreateMeal(getMealType(), new Date(getMealDate()), SyncableEntry.SyncState.NEW, -1).
                map(MealIdExtractor.getInstance());

        // Each part of the favourite is saved as a new part and its id is paired with the meal id.
        rx.Observable<Long> mealPartObservable = foodLoggingService.getFavouriteMeal(getFavouriteId()).
                flatMap(FavouriteItemsMapper.getInstance()).
                map(MealPartCodeExtractor.getInstance()).
                flatMap(MealPartAddMapper.create(foodLoggingService)).
                map(MealPartIdExtractor.getInstance());

        // combineLatest emits once both sides have produced an id, then pairs each new part id
        // with the latest meal id. For example, meal 7 and parts saved as 11 and 12 give (7,11)
        // and (7,12), and each pair is linked by FavouriteMealAddMapper. last() keeps only the
        // final linked Meal, so MealAddedAction runs once; if nothing is emitted, last() errors
        // and FavouriteAddErrorLogger logs it.
        addSubscription = rx.Observable.combineLatest(
                mealObservable, mealPartObservable, LongPairFunction.getInstance()
        ).flatMap(
                FavouriteMealAddMapper.create(this)
        ).
                last().
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(MealAddedAction.create(this), FavouriteAddErrorLogger.getInstance());
    }

    @Override
    void onBottomButtonClicked() {
        // Deletes the whole favourite; on success FavouriteRemoveSuccessHandler leaves the screen
        // and posts a sync event.
        deleteSubscription = foodLoggingService.deleteFavouriteMeal(getFavouriteId()).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(FavouriteRemoveSuccessHandler.create(this), FavouriteRemoveErrorLogger.getInstance());
    }

    @Override
    boolean isRemovable() {
        return true;
    }

    @Override
    void onMealPartRemoved(MealPart mealPart) {
        // The confirmation emits the part, and the removal then runs on io.
        // FavouriteMealRemovedAction either rebinds the list or, if it receives null, leaves the
        // screen.
        rx.Observable<MealPart> removal = createRemoveConfirmation(getActivity(), mealPart).observeOn(rx.schedulers.Schedulers.io());
        removeSubscription = removal.flatMap(
                FavouriteMealPartMapper.create(foodLoggingService)).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(FavouriteMealRemovedAction.create(this), MealPartAddErrorLogger.create(mealPart));
    }

    @Override
    void onMealPartClicked(MealPart mealPart) {
        // The edit event carries the part together with this screen's meal type and date.
        eventBus.post(new EditFavouriteMealPartEvent(mealPart, getMealType(), new Date(getMealDate())));
    }
}
