/*
 * Adapts the date picker's selection callback to FoodDiaryFragment, so each chosen Calendar goes
 * unchanged to the fragment's static onDateSelected along with the fragment captured at creation.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;

import java.util.Calendar;

final class DateSelectionListener implements DateSelectionDialog.DateSelectedCallback {

    private final FoodDiaryFragment fragment;

    private DateSelectionListener(FoodDiaryFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so callers only get the callback interface through this factory.
     */
    public static DateSelectionDialog.DateSelectedCallback create(FoodDiaryFragment fragment){
        return new DateSelectionListener(fragment);
    }

    @Override
    public void onDateSelected(Calendar calendar){
        FoodDiaryFragment.onDateSelected(fragment, calendar);
    }
}
