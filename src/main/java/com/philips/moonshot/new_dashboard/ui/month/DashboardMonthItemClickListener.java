/*
 * Adapts a DashboardMonthFragment to AdapterView.OnItemClickListener: create wraps the fragment,
 * and every item click passes the fragment with the adapter view, the clicked row view, its
 * position and its id to DashboardMonthFragment.access$6700.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.view.View;
import android.widget.AdapterView;

final class DashboardMonthItemClickListener
		implements AdapterView.OnItemClickListener {
	private final DashboardMonthFragment fragment;

	private DashboardMonthItemClickListener(final DashboardMonthFragment fragment) {
		this.fragment = fragment;
	}

	public static AdapterView.OnItemClickListener create(
			final DashboardMonthFragment fragment) {
		return new DashboardMonthItemClickListener(fragment);
	}

	public void onItemClick(final AdapterView adapterView, final View view, final int position,
			final long id) {
		DashboardMonthFragment.access$6700(this.fragment, adapterView, view, position, id);
	}
}
