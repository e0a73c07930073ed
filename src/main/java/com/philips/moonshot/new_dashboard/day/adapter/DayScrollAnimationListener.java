/*
 * Drives one selection scroll of a day page: on every animation frame it asks the pager how far
 * the sign still is from the list's bottom edge and scrolls by a fraction of that distance.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class DayScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final DayPagerAdapter pager;
    private final RecyclerView recyclerView;
    private final View signView;
    private final int offset;

    private DayScrollAnimationListener(DayPagerAdapter pager, RecyclerView recyclerView, View signView, int offset) {
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.signView = signView;
        this.offset = offset;
    }

    public static ValueAnimator.AnimatorUpdateListener create(DayPagerAdapter pager, RecyclerView recyclerView, View signView, int offset) {
        return new DayScrollAnimationListener(pager, recyclerView, signView, offset);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The distance is recomputed each frame after earlier frames have moved the list, so each
        // step takes the animated fraction of what remains; for example, 400 px left at value 0.25
        // scrolls 100, and at value 1 the rest is covered.
        int scrollDistance = pager.computeScrollDistance(recyclerView, signView, offset);
        float value = (float) animation.getAnimatedValue();
        recyclerView.scrollBy(0, (int) (value * scrollDistance));
    }
}
