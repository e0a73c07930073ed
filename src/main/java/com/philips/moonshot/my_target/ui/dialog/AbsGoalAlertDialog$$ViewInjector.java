/*
 * Binds the message TextView and the top, side and bottom Buttons of AbsGoalAlertDialog by id from
 * the inflated dialog view, and reset nulls all four.
 */
package com.philips.moonshot.my_target.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

/**
 * A class for AbsGoalAlertDialog that injects the views defined.
 */
public class AbsGoalAlertDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AbsGoalAlertDialog target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if its id is missing, and each cast
    // requires the view type shown.
    view = finder.findRequiredView(source, R.id.goal_alert_message, "field 'message'");
    target.message = (TextView) view;
    view = finder.findRequiredView(source, R.id.goal_alert_top_button, "field 'topButton'");
    target.topButton = (Button) view;
    view = finder.findRequiredView(source, R.id.goal_alert_side_button, "field 'sideButton'");
    target.sideButton = (Button) view;
    view = finder.findRequiredView(source, R.id.goal_alert_bottom_button, "field 'bottomButton'");
    target.bottomButton = (Button) view;
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView, so the dialog holds no views once they are
   * destroyed.
   */
  public static void reset(AbsGoalAlertDialog target) {
    target.message = null;
    target.topButton = null;
    target.sideButton = null;
    target.bottomButton = null;
  }
}
