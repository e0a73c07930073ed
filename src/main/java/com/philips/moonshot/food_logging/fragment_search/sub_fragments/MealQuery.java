/*
 * Builds the query that supplies meal suggestions from the fragment's arguments. When both the
 * start-of-day and meal-type arguments are present, it returns the meals of that type whose column
 * "3" falls on the day before the stored start of day. Otherwise it returns an empty list.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.data_model.database.food_logging.Meal;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class MealQuery implements SearchSuggestionsFragment.DaoQuery {
    private final SearchSuggestionsFragment fragment;


    private MealQuery(SearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory used by the suggestions fragment. The fragment is held so its arguments are read
     * when the query runs, not when the query is created.
     */
    public static SearchSuggestionsFragment.DaoQuery of(SearchSuggestionsFragment fragment) {
        return new MealQuery(fragment);
    }

    // Meals of the requested type within the day one hour before the given start of day
    @Override
    public List query(Dao dao) throws SQLException {
        List<Meal> suggestedMealTypes;
        if (fragment.getArguments().containsKey("START_OF_DAY_KEY")
                && fragment.getArguments().containsKey("MEAL_TYPE_ID_KEY")) {
            // Subtracting one hour moves a start-of-day into the previous day. For example,
            // midnight of day N minus 1 h is 23:00 of day N-1, so the bounds below cover all of
            // day N-1.
            Date forDate = new Date(fragment.getArguments().getLong("START_OF_DAY_KEY") - TimeUnit.HOURS.toMillis(1));
            // Column "2" must equal the meal type id. Both bounds are epoch milliseconds, and
            // ORMLite's between is inclusive at both ends.
            suggestedMealTypes = dao.queryBuilder().where().eq("2", fragment.getArguments().getInt("MEAL_TYPE_ID_KEY")).and().between("3", DateUtils.startOfDay(forDate).getTime(), DateUtils.endOfDay(forDate).getTime()).query();
        } else {
            // A missing key gives an empty list rather than an unfiltered query, so no meals reach
            // the adapter.
            suggestedMealTypes = new ArrayList<>(0);
        }

        return suggestedMealTypes;
    }
}
