/*
 * Binds MyTargetFragment's list and swipe-refresh layout by id. Unlike the header fragments'
 * injectors, it calls no parent injector and attaches no click listeners, and reset only nulls
 * these two fields.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class MyTargetFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyTargetFragment target, Object source) {


    View view;
    view = finder.findRequiredView(source, R.id.my_targets_list, "field 'targetList'");
    target.targetList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.my_targets_swipe_refresh_layout, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) view;
  }

  public static void reset(MyTargetFragment target) {

    target.targetList = null;
    target.swipeRefresh = null;
  }
}
