/*
 * Dialog button listener that passes the d.e_2 subscriber and the MealPart captured at creation,
 * together with the dialog and the clicked button index, to
 * BaseMultipleFoodItemFragment.handlePartConfirm.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;

import com.philips.moonshot.data_model.database.food_logging.MealPart;

final class PartConfirmClickListener implements DialogInterface.OnClickListener {

    private final d.e_2 subscriber;
    /**
     * Fixed when the dialog's listener is created, so a confirmation always refers to the part the
     * dialog was built for.
     */
    private final MealPart part;

    private PartConfirmClickListener(final d.e_2 subscriber, final MealPart part) {
        this.subscriber = subscriber;
        this.part = part;
    }

    public static DialogInterface.OnClickListener create(final d.e_2 subscriber, final MealPart part) {
        return new PartConfirmClickListener(subscriber, part);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        BaseMultipleFoodItemFragment.handlePartConfirm(subscriber, part, dialog, which);
    }

}
