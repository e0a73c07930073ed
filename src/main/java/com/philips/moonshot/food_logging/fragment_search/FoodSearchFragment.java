/*
 * A food search screen that watches its text field and keeps one child fragment in step with it:
 * suggestions when the text is empty, autocomplete while typing, and full results when the
 * keyboard's search key is pressed or performSearch is called. Injection in onAttach must come
 * before onViewCreated, which reads preferences, and before onResume, which starts the text
 * subscription that onPause ends. The choice callbacks post bus events carrying the meal type and
 * day read from the arguments. A chosen food also gets its last lookup time stored in the
 * background.
 */
package com.philips.moonshot.food_logging.fragment_search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.food_logging.events.FavouriteMealChosenEvent;
import com.philips.moonshot.food_logging.bus.events.FoodChosenEvent;
import com.philips.moonshot.food_logging.bus.events.MealChosenEvent;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchResultsFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchSubFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchSuggestionsFragment;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;

import rx.android.widget.OnTextChangeEvent;
import rx.android.widget.WidgetObservable;

import java.sql.SQLException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FoodSearchFragment extends BaseFragment implements TextView.OnEditorActionListener {
    private static final String MEAL_TYPE_ID = "MEAL_TYPE_ID";
    protected static final String SUB_FRAGMENT_TAG = "SUB_FRAGMENT_TAG";
    private static final String START_OF_THE_DAY_KEY = "START_OF_THE_DAY_KEY";
    private static final String TEXT_KEY = "TEXT_KEY";
    /**
     * The live text subscription. There is at most one at a time: subscribeToSearchText replaces
     * it, and it is ended in onPause and while performSearch changes the text.
     */
    private rx.Subscription searchSubscription;

    RestAdapterCache networkService;
    DatabaseHelper databaseHelper;
    com.squareup.otto.Bus eventBus;
    SearchListPreferences preferences;

    @Bind("food_search_search_view") EditText searchView;
    @Bind("food_search_list_view") ListView listView;

    /**
     * Latest typed text, updated on every change before debouncing. It is saved and restored
     * across recreation under TEXT_KEY.
     */
    String searchText = "";

    /**
     * Keys are written only for non-null values, so getMealType and getStartOfDay return null for
     * missing ones. The meal type is stored by ordinal, so a type at index 2 comes back as
     * MealType.values()[2]. The day is stored as epoch milliseconds.
     */
    public static FoodSearchFragment newInstance(MealType mealType, Date startOfTheDay) {
        Bundle args = new Bundle(2);
        if (mealType != null) {
            args.putInt(MEAL_TYPE_ID, mealType.ordinal());
        }
        if (startOfTheDay != null) {
            args.putLong(START_OF_THE_DAY_KEY, startOfTheDay.getTime());
        }
        FoodSearchFragment fragment = new FoodSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(FoodLoggingResources.LayoutResourceIds.fragment_food_search, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The restored text is put back in the field in onViewCreated only when the search list
        // preference is on.
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getString(TEXT_KEY);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterFork.bind(this, view);

        ButterFork.bind(this, view);
        // With the search list preference off, the screen opens on suggestions and the saved text
        // is not shown.
        if (!preferences.getShowSearchList()) {
            showSubFragment(SearchSuggestionsFragment.newInstance(getMealType(), getStartOfDay()));
        } else {
            searchView.setText(searchText);
        }

        // Routes the keyboard's search key to onEditorAction.
        searchView.setOnEditorActionListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TEXT_KEY, searchText);
    }

    @Override
    public void onAttach(Activity activity) {
        // Fields are injected before the base attach runs, so they are set before onViewCreated
        // reads preferences.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Food Search Screen");
        // Paired with the unsubscribe in onPause, so text changes are handled only while the
        // screen is resumed.
        subscribeToSearchText();
    }

    @Override
    public void onPause() {
        super.onPause();
        searchSubscription.unsubscribe();
        hideKeyboard();
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Shows full results for the query. The subscription is dropped while the field is set, so the
     * pipeline never sees that change and cannot swap the results for autocomplete 500 ms later.
     * It is then restarted for later typing.
     */
    public void performSearch(String query) {
        hideKeyboard();
        searchSubscription.unsubscribe();
        searchView.setText(query);
        subscribeToSearchText();

        showSubFragment(FoodSearchResultsFragment.newInstance(query));
    }

    // Remembers the typed text and, after a 500 ms pause in typing, shows autocomplete
    // for non-empty text or the suggestions for empty text.
    private void subscribeToSearchText() {
        // Ends any earlier subscription so two pipelines never drive the child fragment.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = WidgetObservable.text(searchView)
                .doOnNext(new rx.functions.Action1<OnTextChangeEvent>() {
                    @Override public void call(OnTextChangeEvent searchViewTextEvent) {
                        searchText = searchViewTextEvent.text().toString();
                    }
                })
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(new rx.functions.Func1<OnTextChangeEvent, CharSequence>() {
                    @Override public CharSequence call(OnTextChangeEvent searchViewTextEvent) {
                        return searchViewTextEvent.text();
                    }
                }).map(new rx.functions.Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<String>() {
                    @Override public void call(String query) {
                        int length = query.length();
                        if (length > 0) {
                            if (length >= 1) {
                                // An existing autocomplete child is reused and given the new
                                // query; any other child is replaced.
                                FoodSearchSubFragment subFragment = getSubFragment();
                                if (subFragment instanceof AutocompleteFragment) {
                                    ((AutocompleteFragment) subFragment).search(query);
                                } else {
                                    showSubFragment(AutocompleteFragment.newInstance(query));
                                }
                            }
                        } else {
                            // Cleared text returns the screen to suggestions.
                            hideKeyboard();
                            showSubFragment(SearchSuggestionsFragment.newInstance(getMealType(), getStartOfDay()));
                        }
                    }
                });
    }

    final MealType getMealType() {
        MealType mealType = null;
        // Relies on arguments having been set, as newInstance does.
        if (getArguments().containsKey(MEAL_TYPE_ID)) {
            mealType = MealType.values()[getArguments().getInt(MEAL_TYPE_ID)];
        }
        return mealType;
    }

    final Date getStartOfDay() {
        Date startOfTheDay = null;
        if (getArguments().containsKey(START_OF_THE_DAY_KEY)) {
            startOfTheDay = new Date(getArguments().getLong(START_OF_THE_DAY_KEY));
        }
        return startOfTheDay;
    }

    /**
     * The child is looked up by tag on each call rather than held in a field, so it still resolves
     * after the child fragment manager restores it.
     */
    final FoodSearchSubFragment getSubFragment() {
        return (FoodSearchSubFragment) getChildFragmentManager().findFragmentByTag(SUB_FRAGMENT_TAG);
    }

    private void showSubFragment(FoodSearchSubFragment foodSearchFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        FoodSearchSubFragment subFragment = getSubFragment();
        // Removal and add happen in one transaction, keeping at most one child under
        // SUB_FRAGMENT_TAG. The child is added with no container view, so it is reached only
        // through the tag.
        if (subFragment != null) {
            transaction.remove(subFragment);
        }
        transaction.add(foodSearchFragment, SUB_FRAGMENT_TAG)
                .commit();
    }

    public void onDbMealChosen(final Meal meal) {
        timber.log.Timber.d("onDBMealChosen %s", meal);
        // Listeners receive the meal id plus this screen's meal type and day, either of which may
        // be null.
        eventBus.post(new MealChosenEvent(meal.getId(), getMealType(), getStartOfDay()));
    }

    public void onFavouriteMealChosen(final FavouriteMeal meal) {
        timber.log.Timber.d("onFavouriteChosen %s", meal);
        eventBus.post(new FavouriteMealChosenEvent(meal.getId(), getMealType(), getStartOfDay()));
    }

    public void onFoodChosen(final Food food) {
        timber.log.Timber.d("onFoodChosen %s", food);
        // The timestamp write runs on the computation scheduler and is not awaited; the event
        // below is posted right away.
        rx.Observable.just(food)
            .filter(new rx.functions.Func1<Food, Boolean>() {
                @Override public Boolean call(Food food) {
                    return food != null;
                }})
            .flatMap(new rx.functions.Func1<Food, rx.Observable<Void>>() {
                @Override public rx.Observable<Void> call(Food food) {
                    return updateLastLookupTimestamp(food);
                }})
            .subscribeOn(rx.schedulers.Schedulers.computation())
            .subscribe();
        // The id is turned into a string by concatenation, so id 42 becomes "42".
        FoodChosenEvent foodEvent = new FoodChosenEvent(food.getId() + "", getMealType(), getStartOfDay());
        eventBus.post(foodEvent);
    }

    // Stores the lookup time on the saved food, creating the row if it is not stored yet.
    final rx.Observable<Void> updateLastLookupTimestamp(final Food food) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<Void>() {
            @Override public void call(rx.Subscriber<? super Void> resultObserver) {
                try {
                    Dao<Food, ?> dao = databaseHelper.getDao(Food.class);
                    // Matches the stored row by the id of the given food.
                    Food existingFood = dao.queryForSameId(food);
                    if (existingFood != null) {
                        existingFood.setLastLookUpTimestamp(System.currentTimeMillis());
                        dao.update(existingFood);
                        timber.log.Timber.d("updateOrCreateFoodLastLookupTimestamp: update %s", food);
                    } else {
                        // When the food is not stored yet, the passed object itself gets the
                        // timestamp and is inserted.
                        food.setLastLookUpTimestamp(System.currentTimeMillis());
                        dao.create(food);
                        timber.log.Timber.d("updateOrCreateFoodLastLookupTimestamp: create %s", food);
                    }
                    resultObserver.onCompleted();
                } catch (SQLException exception) {
                    timber.log.Timber.e(exception, "Failed updating lastLookUpTimestamp for food %s", food);
                    resultObserver.onCompleted();
                }
            }
        });
    }

    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action is consumed and returns true; other actions return
        // false so default handling runs. Surrounding spaces are trimmed, so "  rice " searches
        // for "rice".
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = v.getText().toString().trim();
            if (query != null) {
                performSearch(query);
            }
            handled = true;
        }
        return handled;
    }
}
