/*
 * View click listener that forwards each click, with the view and the BaseMultipleFoodItemFragment
 * captured at creation, to handleClick. The fragment reference is its only state.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {

    private final BaseMultipleFoodItemFragment fragment;

    private FragmentClickListener(final BaseMultipleFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final BaseMultipleFoodItemFragment fragment) {
        return new FragmentClickListener(fragment);
    }

    @Override
    public void onClick(final View view) {
        BaseMultipleFoodItemFragment.handleClick(fragment, view);
    }

}
