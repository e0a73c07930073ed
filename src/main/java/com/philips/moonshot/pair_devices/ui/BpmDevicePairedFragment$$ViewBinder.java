/*
 * Binds BpmDevicePairedFragment's user icon, user name and goals button from the inflated layout
 * after the base binder has handled the shared fields, and clears those three fields again on
 * unbind.
 */
package com.philips.moonshot.pair_devices.ui;

import butterfork.ButterFork;

import com.philips.moonshot.R;

// Generated code from Butter Fork. Do not modify!
public class BpmDevicePairedFragment$$ViewBinder<T extends BpmDevicePairedFragment> extends DevicePairedFragment$$ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    // Runs first so title, container, nextButton and dataStreamsTrackedTextView are bound as well;
    // nextButton and setGoals both end up holding the same set_goals view.
    super.bind(finder, target, source);

    target.userIcon = finder.castView(finder.findRequiredView(source, R.id.device_paired_user_icon, "field 'userIcon'"), R.id.device_paired_user_icon, "field 'userIcon'");
    target.userName = finder.castView(finder.findRequiredView(source, R.id.device_paired_user_name, "field 'userName'"), R.id.device_paired_user_name, "field 'userName'");
    target.setGoals = finder.castView(finder.findRequiredView(source, R.id.set_goals, "field 'setGoals'"), R.id.set_goals, "field 'setGoals'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.userIcon = null;
    target.userName = null;
    target.setGoals = null;
  }
}
