/*
 * Holds a start and end date as a MealRepository.WhereFilter for ORMLite queries. applyFilter
 * passes both dates to MealRepository.applyDateRangeFilter, which builds the condition.
 */
package com.philips.moonshot.food_logging;

import com.j256.ormlite.stmt.Where;

import java.util.Date;

final class FoodLoggingDateRangeQuery implements MealRepository.WhereFilter {
    private final Date startDate;
    private final Date endDate;

    private FoodLoggingDateRangeQuery(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Only this factory builds the filter, because the constructor is private.
     */
    public static MealRepository.WhereFilter create(Date startDate, Date endDate) {
        return new FoodLoggingDateRangeQuery(startDate, endDate);
    }

    @Override
    public void applyFilter(Where where) {
        MealRepository.applyDateRangeFilter(startDate, endDate, where);
    }
}
