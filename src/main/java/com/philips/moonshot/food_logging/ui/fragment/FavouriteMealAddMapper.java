package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.e.h;

import com.philips.moonshot.data_model.database.food_logging.Meal;

/**
 * Links each pair by passing its first value, then its second, to linkMealPartToMeal in that
 * argument order.
 */
final class FavouriteMealAddMapper implements d.c.e_2<h<Long, Long>, d.a_2<Meal>> {
    private final FavouriteMealFragment fragment;

    private FavouriteMealAddMapper(FavouriteMealFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.e_2<h<Long, Long>, d.a_2<Meal>> create(FavouriteMealFragment fragment) {
        return new FavouriteMealAddMapper(fragment);
    }

    @Override
    public d.a_2<Meal> a(h<Long, Long> pair) {
        return fragment.foodLoggingService.linkMealPartToMeal(pair.a, pair.b);
    }
}
