/*
 * WhereFilter that adds a condition to an ORMLite Where by passing the stored meal id and the
 * Where to MealRepository.access$7000.
 */
package com.philips.moonshot.food_logging;

import com.j256.ormlite.stmt.Where;

final class WhereMealIdFilter implements MealRepository.WhereFilter
{
    private final long mealId;

    private WhereMealIdFilter(long mealId)
    {
        this.mealId = mealId;
    }

    public static MealRepository.WhereFilter create(long mealId)
    {
        return new WhereMealIdFilter(mealId);
    }

    @Override
    public void applyFilter(Where where)
    {
        // The filter changes the given Where in place. Applying it twice adds the condition twice.
        MealRepository.access$7000(mealId, where);
    }
}
