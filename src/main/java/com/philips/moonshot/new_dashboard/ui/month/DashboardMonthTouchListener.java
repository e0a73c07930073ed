/*
 * Stateless View.OnTouchListener, shared as one eagerly created instance from getInstance; each
 * touch delegates to DashboardMonthFragment$4.access$2800 and returns that result as the consumed
 * flag.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.view.MotionEvent;
import android.view.View;

final class DashboardMonthTouchListener
		implements View.OnTouchListener {
	private static final DashboardMonthTouchListener instance =
			new DashboardMonthTouchListener();

	private DashboardMonthTouchListener() {
	}

	public static View.OnTouchListener getInstance() {
		return DashboardMonthTouchListener.instance;
	}

	public boolean onTouch(final View view, final MotionEvent event) {
		return DashboardMonthFragment$4.access$2800(view, event);
	}
}
