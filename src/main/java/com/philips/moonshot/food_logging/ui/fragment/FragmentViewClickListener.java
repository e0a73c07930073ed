/*
 * View click listener that forwards each click, with the view and the BaseMultipleFoodItemFragment
 * captured at creation, to handleViewClick. The fragment reference is its only state.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.view.View;

final class FragmentViewClickListener implements View.OnClickListener {

    private final BaseMultipleFoodItemFragment fragment;

    private FragmentViewClickListener(final BaseMultipleFoodItemFragment fragment) {
        this.fragment = fragment;
    }

    public static android.view.View.OnClickListener create(final BaseMultipleFoodItemFragment fragment) {
        return new FragmentViewClickListener(fragment);
    }

    @Override
    public void onClick(final View view) {
        BaseMultipleFoodItemFragment.handleViewClick(fragment, view);
    }

}
