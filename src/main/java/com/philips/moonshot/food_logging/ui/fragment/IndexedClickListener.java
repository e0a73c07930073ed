/*
 * View click listener that forwards each click to BaseMultipleFoodItemFragment.handleIndexedClick,
 * together with the fragment and the list position captured at creation.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.view.View;

final class IndexedClickListener implements View.OnClickListener {

    private final BaseMultipleFoodItemFragment fragment;
    /**
     * The position is final, so the listener always reports the position it was built with,
     * whatever has changed since.
     */
    private final int position;

    private IndexedClickListener(final BaseMultipleFoodItemFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(final BaseMultipleFoodItemFragment fragment, final int position) {
        return new IndexedClickListener(fragment, position);
    }

    @Override
    public void onClick(final View view) {
        BaseMultipleFoodItemFragment.handleIndexedClick(fragment, position, view);
    }

}
