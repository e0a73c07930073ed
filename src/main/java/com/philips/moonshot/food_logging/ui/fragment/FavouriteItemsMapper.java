/*
 * Stateless flatMap step that turns a loaded favourite meal into a stream of its parts, one
 * emission per part in list order. An empty list gives a stream that completes with no items.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class FavouriteItemsMapper implements rx.functions.Func1<FavouriteMeal, rx.Observable<MealPart>> {
    private static final FavouriteItemsMapper INSTANCE = new FavouriteItemsMapper();

    private FavouriteItemsMapper() {
    }

    public static rx.functions.Func1<FavouriteMeal, rx.Observable<MealPart>> getInstance() {
        return INSTANCE;
    }

    @Override
    public rx.Observable<MealPart> call(FavouriteMeal favouriteMeal) {
        return rx.Observable.from(favouriteMeal.getMealParts());
    }
}
