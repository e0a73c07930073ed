/*
 * Adapts a DashboardMonthFragment to View.OnClickListener: create wraps the fragment, and every
 * click forwards the fragment and the clicked view to DashboardMonthFragment.access$6800.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.view.View;

final class DashboardMonthClickListener
		implements View.OnClickListener {
	private final DashboardMonthFragment fragment;

	private DashboardMonthClickListener(final DashboardMonthFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(final DashboardMonthFragment fragment) {
		return new DashboardMonthClickListener(fragment);
	}

	public void onClick(final View view) {
		DashboardMonthFragment.access$6800(this.fragment, view);
	}
}
