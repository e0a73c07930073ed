/*
 * Stateless touch listener shared as a single instance. Each touch is forwarded to
 * DashboardFragment$3.access$2800, whose boolean result tells the view whether the event was
 * consumed.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.view.MotionEvent;
import android.view.View;

final class DashboardTouchListener implements View.OnTouchListener {

    private static final DashboardTouchListener INSTANCE = new DashboardTouchListener();

    private DashboardTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return DashboardFragment$3.access$2800(view, motionEvent);
    }
}
