/*
 * Binds the activity-level RecyclerView of GetActiveLevelListFragment to its field and clears it
 * on reset. Both methods first run the HeaderFragment binding, so header views are bound before
 * this field and cleared before it.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class GetActiveLevelListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment target, Object source) {
    com.philips.moonshot.my_target.ui.fragment.HeaderFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView throws rather than returning null when the layout has no view with this id,
    // so the cast below never gets a missing view.
    view = finder.findRequiredView(source, R.id.activity_level_list, "field 'activityLevelList'");
    target.activityLevelList = (RecyclerView) view;
  }

  public static void reset(com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment target) {
    com.philips.moonshot.my_target.ui.fragment.HeaderFragment$$ViewInjector.reset(target);
    target.activityLevelList = null;
  }
}
