/*
 * WhereFilter that adds a condition to an ORMLite Where by passing the stored id and the Where to
 * MealRepository.access$6600.
 */
package com.philips.moonshot.food_logging;

import com.j256.ormlite.stmt.Where;

final class WhereIdFilter implements MealRepository.WhereFilter
{
    private final long mealId;

    private WhereIdFilter(long mealId)
    {
        this.mealId = mealId;
    }

    public static MealRepository.WhereFilter create(long mealId)
    {
        return new WhereIdFilter(mealId);
    }

    @Override
    public void applyFilter(Where where)
    {
        // The filter changes the given Where in place and returns nothing.
        MealRepository.access$6600(mealId, where);
    }
}
