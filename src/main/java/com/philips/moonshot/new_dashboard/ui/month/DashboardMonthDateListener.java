/*
 * Adapts a DashboardMonthFragment to ChartClickListener: create wraps the fragment, and each chart
 * click passes the fragment, the clicked date, its bounding rectangle and its color resource to
 * DashboardMonthFragment.access$6900.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.graphics.RectF;

import com.philips.moonshot.new_dashboard.ui.ChartClickListener;

import java.util.Date;

final class DashboardMonthDateListener
		implements ChartClickListener {
	private final DashboardMonthFragment fragment;

	private DashboardMonthDateListener(final DashboardMonthFragment fragment) {
		this.fragment = fragment;
	}

	public static ChartClickListener create(final DashboardMonthFragment fragment) {
		return new DashboardMonthDateListener(fragment);
	}

	@Override
	public void onChartClick(final Date date, final RectF rect, final int colorRes) {
		DashboardMonthFragment.access$6900(this.fragment, date, rect, colorRes);
	}
}
