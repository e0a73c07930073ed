/*
 * Runs after the day page refreshes its chart following a tap on a month chart cell. It plays the
 * sign animation from the tapped bounds to the day chart, blocking touches and hiding observations
 * while it runs. Each instance keeps the date, bounds and position from one tap.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.signanimation.SignAnimator;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;

import java.util.Date;

final class DayAnimationCallback implements DashboardDayFragment.ChartRefreshListener {
    private final DashboardFragment fragment;
    private final Date date;
    private final RectF bounds;
    private final int position;

    private DayAnimationCallback(DashboardFragment fragment, Date date, RectF bounds, int position) {
        this.fragment = fragment;
        this.date = date;
        this.bounds = bounds;
        this.position = position;
    }

    public static DashboardDayFragment.ChartRefreshListener create(DashboardFragment fragment, Date date, RectF bounds, int position) {
        return new DayAnimationCallback(fragment, date, bounds, position);
    }

    @Override
    public void refreshChart() {
        // With a null chart rect nothing happens and this listener stays set, so a later refresh
        // can try again.
        RectF chartRect = fragment.dayFragment.getChartRect();
        Observation observation = fragment.dayFragment.getObservation();
        if (chartRect != null) {
            fragment.overlayController.setListener(new SignAnimator.AnimationListener() {
                @Override
                public void onSignAnimationStarted() {
                    // swallow all touches on the overlay while the animation runs
                    fragment.dashboardOverlayContainer.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            return true;
                        }
                    });
                    // The fragment's root stops taking clicks; getView is null once the view has
                    // been destroyed, hence the check.
                    if (fragment.getView() != null) {
                        fragment.getView().setClickable(false);
                    }
                    // Observations stay hidden while the sign animates and are shown again in
                    // onSignAnimationEnded.
                    fragment.dayFragment.setHasObservations(false);
                }

                @Override
                public void onSignAnimationEnded() {
                    fragment.dayFragment.setHasObservations(true);
                    if (fragment.getView() != null) {
                        fragment.getView().setClickable(true);
                    }
                    // Removing the touch listener lets touches reach the overlay's contents again.
                    fragment.dashboardOverlayContainer.setOnTouchListener(null);
                }
            });
            fragment.overlayController.animateSign(observation, date, bounds, chartRect, position);
            // Cleared after the animation starts, so later chart refreshes, such as moving between
            // days, don't replay it.
            fragment.dayFragment.setChartRefreshListener(null);
        }
    }
}
