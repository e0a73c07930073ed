/*
 * Binds the three TextViews of an activity-level row to ActiveLevelAdapter.ViewHolder: inject
 * looks each one up by id in the row view and stores it in the matching field, and reset clears
 * those fields again.
 */
package com.philips.moonshot.my_target.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

/**
 * A class for ActiveLevelAdapter$ViewHolder that injects the views defined.
 */
public class ActiveLevelAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActiveLevelAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and each
    // cast assumes the view at that id is a TextView.
    view = finder.findRequiredView(source, R.id.activity_level_item_image, "field 'image'");
    target.image = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_level_item_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_level_item_subtitle, "field 'subtitle'");
    target.subtitle = (TextView) view;
  }

  public static void reset(ActiveLevelAdapter.ViewHolder target) {
    target.image = null;
    target.title = null;
    target.subtitle = null;
  }
}
