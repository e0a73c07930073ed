/*
 * Wraps the dashboard day layout in a FrameLayout and exposes its swipe-refresh container and
 * recycler list.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;

public class DashboardDayView extends FrameLayout {

    @InjectView(R.id.dashboard_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.dashboard_day_view_recycler_view) RecyclerView recyclerView;

    public DashboardDayView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates the layout with this view as its root before injecting. The injection searches the
     * inflated children, so reversing the two steps would leave nothing to find. After
     * construction, both getters return the bound children.
     */
    protected void initView() {
        inflate(getContext(), R.layout.dashboard_day_view, this);
        ButterKnife.inject(this);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
