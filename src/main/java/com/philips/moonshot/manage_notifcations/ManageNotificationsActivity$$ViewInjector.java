/*
 * Binds the four notification switches from the layout into the activity's fields, and reset sets
 * them back to null. findRequiredView fails with the given field description when an id is absent,
 * so the layout must contain all four switches when ButterKnife.inject runs.
 */
package com.philips.moonshot.manage_notifcations;

import android.widget.Switch;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ManageNotificationsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.manage_notifcations.ManageNotificationsActivity target, Object source) {

    target.feedbackTargetsSwitch = ((Switch) finder.findRequiredView(source, R.id.feedback_targets_switch, "field 'feedbackTargetsSwitch'"));
    target.insightsSwitch = ((Switch) finder.findRequiredView(source, R.id.insights_switch, "field 'insightsSwitch'"));
    target.systemSwitch = ((Switch) finder.findRequiredView(source, R.id.system_switch, "field 'systemSwitch'"));
    target.remindersSwitch = ((Switch) finder.findRequiredView(source, R.id.reminders_switch, "field 'remindersSwitch'"));
  }

  public static void reset(com.philips.moonshot.manage_notifcations.ManageNotificationsActivity target) {
    target.feedbackTargetsSwitch = null;
    target.insightsSwitch = null;
    target.systemSwitch = null;
    target.remindersSwitch = null;
  }
}
