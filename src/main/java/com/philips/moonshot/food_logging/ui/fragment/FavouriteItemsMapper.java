package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;

/**
 * Builds the source of parts from the favourite's part list. Each part is then copied, saved and
 * linked in turn.
 */
final class FavouriteItemsMapper implements d.c.e_2<FavouriteMeal, d.a_2<MealPart>> {
    private static final FavouriteItemsMapper INSTANCE = new FavouriteItemsMapper();

    private FavouriteItemsMapper() {
    }

    public static d.c.e_2<FavouriteMeal, d.a_2<MealPart>> getInstance() {
        return INSTANCE;
    }

    @Override
    public d.a_2<MealPart> a(FavouriteMeal favouriteMeal) {
        return d.a_2.a(favouriteMeal.getMealParts());
    }
}
