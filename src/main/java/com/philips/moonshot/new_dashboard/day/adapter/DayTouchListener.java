/*
 * Stops any running selection scroll as soon as the user touches a day list; returning false
 * leaves the touch to the list's normal handling, and the cancellation zeroes the pager's scroll
 * offset.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import android.view.MotionEvent;
import android.view.View;

final class DayTouchListener implements View.OnTouchListener {
    private final DayPagerAdapter pager;

    private DayTouchListener(DayPagerAdapter pager) {
        this.pager = pager;
    }

    public static View.OnTouchListener create(DayPagerAdapter pager) {
        return new DayTouchListener(pager);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        pager.scrollAnimator.cancel();
        return false;
    }
}
