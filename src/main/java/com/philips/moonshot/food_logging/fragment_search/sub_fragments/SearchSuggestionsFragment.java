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
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.adapter.SearchAdapter;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class SearchSuggestionsFragment extends FoodSearchSubFragment {

    SearchAdapter adapter = new SearchAdapter();
    
    DatabaseHelper databaseHelper;
    SearchListPreferences foodLoggerRepository;

    private d.f_2 suggestionsSubscription;
    private d.f_2 foodSubscription;
    private d.f_2 favouriteSubscription;
    private d.f_2 mealSubscription;


    /**
     * A null type or date leaves its key out of the bundle. MealQuery then returns an empty list
     * instead of querying.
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
        // foodLoggerRepository.
        FoodLoggingApplication.appComponent.inject(this);
    }

    @Override
    protected void onSearchFragmentReady(final FoodSearchFragment searchFragment) {
        // Hands this fragment's adapter to the shared list view.
        searchFragment.getListView().setAdapter(adapter);
        foodLoggerRepository.setShowSearchList(false);
    }

    @Override
    public void onResume() {
        // All four subscriptions are created on every resume and released in onPause, so each
        // resume/pause pair owns one set.
        super.onResume();

        AnalyticsTracker.trackPage("Food Search Suggestions Screen");

        // Clicked list items are mapped to their adapter entries and opened on the main thread
        suggestionsSubscription = d.a.c.j.a((AdapterView) getFoodSearchFragment().getListView())
                .c(SuggestionItemFunction.of(this))
                .a(ResponseUnwrapFunc.getInstance())
                .a(d.a.b.a_2.a())
                .c(ResultHandlerAction.create(this));

        // Each query runs in the background and fills the adapter on the main thread
        foodSubscription = queryAll(Food.class, DaoAllQuery.getInstance())
                .b(d.h.e_2.c())
                .a(d.a.b.a_2.a())
                .a(ListResultsConsumer.create(adapter), ErrorLogAction.getInstance());

        favouriteSubscription = queryAll(FavouriteMeal.class, DaoFavouriteQuery.getInstance())
                .b(d.h.e_2.c())
                .a(d.a.b.a_2.a())
                .a(CollectionResultsConsumer.create(adapter), ErrorReportAction.getInstance());

        mealSubscription = queryAll(Meal.class, MealQuery.of(this))
                .b(d.h.e_2.c())
                .a(d.a.b.a_2.a())
                .a(SearchAdapterUpdater.of(adapter), NoOpErrorAction.instance());
    }


    @Override
    public void onPause() {
        super.onPause();

        // This assumes onResume ran first. Otherwise these fields are still null.
        suggestionsSubscription.b();
        foodSubscription.b();
        favouriteSubscription.b();
        mealSubscription.b();
    }

    /**
     * Wraps a single DAO query for one entity class. The query is built here but not started until
     * it is subscribed to.
     */
    private <T> d.a_2<List<T>> queryAll(Class<T> forClass, DaoQuery<T> query) {
        return d.a_2.a(SearchLoadAction.create(this, forClass, query));
    }


    /**
     * A query may throw SQLException. That error reaches each subscription's error action.
     */
    interface DaoQuery<T> {
        List<T> query(Dao<T, ?> dao) throws SQLException;
    }
}
