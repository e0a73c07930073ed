package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

/**
 * Dialog button handler that passes the presenter, the part and the pressed button to
 * confirmRemove.
 */
final class PartClickListener implements DialogInterface.OnClickListener {

    private final rx.Subscriber presenter;
    private final MealPart part;

    private PartClickListener(rx.Subscriber presenter, MealPart part) {
        this.presenter = presenter;
        this.part = part;
    }

    public static DialogInterface.OnClickListener create(rx.Subscriber presenter, MealPart part) {
        return new PartClickListener(presenter, part);
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        BaseSingleFoodItemFragment.confirmRemove(presenter, part, dialog, which);
    }

}
