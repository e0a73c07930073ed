/*
 * Dialog click listener bound to one meal part. Each click forwards the presenter, that part, the
 * dialog and the pressed button index to BaseSingleFoodItemFragment.confirmRemove.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class PartClickListener implements DialogInterface.OnClickListener {

    private final d.e_2 presenter;
    /**
     * Fixed at creation, so each part needs its own listener.
     */
    private final MealPart part;

    private PartClickListener(d.e_2 presenter, MealPart part) {
        this.presenter = presenter;
        this.part = part;
    }

    public static DialogInterface.OnClickListener create(d.e_2 presenter, MealPart part) {
        return new PartClickListener(presenter, part);
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        BaseSingleFoodItemFragment.confirmRemove(presenter, part, dialog, which);
    }

}
