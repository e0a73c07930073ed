/*
 * Fragment that fills the food search list with suggestions: every stored Food, favourite meals
 * not marked deleted, and meals of the requested type from the previous day. onResume starts one
 * background query per entity through queryAll and runQuery, and delivers each result to the
 * shared adapter on the main thread. It also turns list clicks into calls on the parent search
 * fragment. onPause unsubscribes all four, so each resume restarts the queries.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AdapterView;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.adapter.SearchResultsAdapter;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class SearchSuggestionsFragment extends FoodSearchSubFragment {

    /**
     * One adapter is shared by the list view and all three query results for the fragment's
     * lifetime.
     */
    SearchResultsAdapter adapter = new SearchResultsAdapter();
    
    /**
     * Both fields are filled by the component injection in onAttach.
     */
    DatabaseHelper databaseHelper;
    SearchListPreferences searchListPreferences;

    /**
     * Assigned only in onResume and released in onPause, so onPause relies on a preceding
     * onResume.
     */
    private rx.Subscription suggestionsSubscription;
    private rx.Subscription foodSubscription;
    private rx.Subscription favouriteSubscription;
    private rx.Subscription mealSubscription;


    /**
     * A null argument leaves its key out of the bundle, and then MealQuery returns no meals.
     */
    public static SearchSuggestionsFragment newInstance(MealType suggestionType, Date forDate) {
        Bundle arguments = new Bundle(2);
        if (suggestionType != null) {
            arguments.putInt("MEAL_TYPE_ID_KEY", suggestionType.getCode());
        }
        if (forDate != null) {
            arguments.putLong("START_OF_DAY_KEY", forDate.getTime());
        }

        SearchSuggestionsFragment f = new SearchSuggestionsFragment();
        f.setArguments(arguments);
        return f;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection must happen here, before onSearchFragmentReady, which uses
        // searchListPreferences.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
    }

    @Override
    protected void onSearchFragmentReady(final FoodSearchFragment searchFragment) {
        searchFragment.getListView().setAdapter(adapter);
        // Runs after the adapter is attached; it relies on injection in onAttach having set
        // searchListPreferences.
        searchListPreferences.setShowSearchList(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Food Search Suggestions Screen");

        // Clicked list items are mapped to their adapter entries and opened on the main thread
        suggestionsSubscription = rx.android.widget.WidgetObservable.itemClicks((AdapterView) getFoodSearchFragment().getListView())
                .map(SuggestionItemFunction.of(this))
                .filter(ResponseUnwrapFunc.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ResultHandlerAction.create(this));

        // Each query runs in the background and fills the adapter on the main thread
        foodSubscription = queryAll(Food.class, DaoAllQuery.getInstance())
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ListResultsConsumer.create(adapter), ErrorLogAction.getInstance());

        favouriteSubscription = queryAll(FavouriteMeal.class, DaoFavouriteQuery.getInstance())
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(CollectionResultsConsumer.create(adapter), ErrorReportAction.getInstance());

        mealSubscription = queryAll(Meal.class, MealQuery.of(this))
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SearchAdapterUpdater.of(adapter), NoOpErrorAction.instance());
    }


    @Override
    public void onPause() {
        super.onPause();

        suggestionsSubscription.unsubscribe();
        foodSubscription.unsubscribe();
        favouriteSubscription.unsubscribe();
        mealSubscription.unsubscribe();
    }

    /**
     * Each subscription creates a new observable, so the database query runs again on each
     * subscribe.
     */
    private <T> rx.Observable<List<T>> queryAll(Class<T> forClass, DaoQuery<T> query) {
        return rx.Observable.create(SearchLoadAction.create(this, forClass, query));
    }


    /**
     * Runs the given query against the DAO for the given entity class and emits the result once,
     * then completes.
     */
    static void runQuery(SearchSuggestionsFragment owner, Class type, DaoQuery loader, rx.Subscriber subscriber) {
        try {
            // Only SQLException is caught below; any other exception thrown by the query or getDao
            // is not handled here.
            List result = loader.query(owner.databaseHelper.getDao(type));
            // Skipping emission after unsubscribe keeps results from reaching the adapter once
            // onPause has run.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        } catch (SQLException sqlExpt) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(sqlExpt);
            }
        }
    }

    static List fetchAll(Dao dao) throws SQLException {
        return dao.queryForAll();
    }

    // Favourites waiting to be deleted on the server are not offered.
    static List fetchFavourites(Dao dao) throws SQLException {
        // Column "6" is compared against DELETED, so rows in any other sync state are returned.
        return dao.queryBuilder().where().ne("6", SyncableEntry.SyncState.DELETED).query();
    }

    static void logError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while loading foods");
    }

    static void reportError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while loading favourite meals");
    }

    /**
     * Used as the click filter: clicks whose adapter item is null are dropped before
     * handleResults.
     */
    static Boolean unwrapResponse(Object item) {
        return item != null;
    }

    // A tapped food, logged meal or favourite is handed to the search screen.
    static void handleResults(SearchSuggestionsFragment owner, Object item) {
        FoodSearchFragment searchFragment = owner.getFoodSearchFragment();
        if (item instanceof Food) {
            searchFragment.onFoodChosen((Food) item);
        } else if (item instanceof Meal) {
            searchFragment.onDbMealChosen((Meal) item);
        } else if (item instanceof FavouriteMeal) {
            searchFragment.onFavouriteMealChosen((FavouriteMeal) item);
        }
    }

    /**
     * Query strategy passed to runQuery; it receives the DAO for the entity class and returns the
     * rows to show.
     */
    interface DaoQuery<T> {
        List<T> query(Dao<T, ?> dao) throws SQLException;
    }
}
