/*
 * Rx error handler bound to one MealPart, so the logged failure names the part whose removal
 * failed. It casts the error to Throwable and calls EditMealFragment.logPartRemoveError.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class MealPartRemoveErrorAction implements rx.functions.Action1 {

    private final MealPart part;

    private MealPartRemoveErrorAction(MealPart part){ this.part = part; }

    public static rx.functions.Action1 create(MealPart part){
        return new MealPartRemoveErrorAction(part);
    }

    @Override
    public void call(Object object) {
        EditMealFragment.logPartRemoveError(part, (Throwable) object);
    }
}
