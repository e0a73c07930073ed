/*
 * Binds and unbinds the child views of ObservationItemView. inject looks up the title and icon
 * views by id through the finder, passing a field description for each, and stores them as
 * TextViews. reset sets both fields back to null.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ObservationItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.new_dashboard.ui.month.ObservationItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.observation_title_id, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.observation_icon_id, "field 'icon'");
    target.icon = (android.widget.TextView) view;
  }

  public static void reset(com.philips.moonshot.new_dashboard.ui.month.ObservationItemView target) {
    target.title = null;
    target.icon = null;
  }
}
