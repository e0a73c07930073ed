/*
 * Wraps a single id as a MealRepository.WhereFilter, and applyFilter hands the id and the ORMLite
 * Where to MealRepository.applyIdFilter.
 */
package com.philips.moonshot.food_logging;

import com.j256.ormlite.stmt.Where;

final class FoodLoggingIdQuery implements MealRepository.WhereFilter {
    private final long id;

    private FoodLoggingIdQuery(long id) {
        this.id = id;
    }

    public static MealRepository.WhereFilter create(long l) {
        return new FoodLoggingIdQuery(l);
    }

    @Override
    public void applyFilter(Where where) {
        MealRepository.applyIdFilter(id, where);
    }
}
