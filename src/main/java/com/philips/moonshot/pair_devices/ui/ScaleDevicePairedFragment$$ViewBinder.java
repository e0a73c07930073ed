/*
 * Binds the four extra views of ScaleDevicePairedFragment: the user icon, weight and name text
 * views and the set-goals button. bind and unbind both call the DevicePairedFragment binder first,
 * so the inherited fields are handled before these.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterfork.ButterFork;

import com.philips.moonshot.resources.R;

public class ScaleDevicePairedFragment$$ViewBinder<T extends ScaleDevicePairedFragment> extends DevicePairedFragment$$ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    // Parent fields are bound before the scale-specific ones, so both sets are filled after a
    // single bind call.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.device_paired_user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.device_paired_user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.device_paired_current_weight, "field 'currentWeight'");
    target.currentWeight = finder.castView(view, R.id.device_paired_current_weight, "field 'currentWeight'");
    view = finder.findRequiredView(source, R.id.device_paired_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.device_paired_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.set_goals, "field 'setGoals'");
    target.setGoals = finder.castView(view, R.id.set_goals, "field 'setGoals'");
  }

  @Override public void unbind(T target) {
    // Clears the parent's fields first and then these four, undoing everything bind assigned.
    super.unbind(target);
    target.userIcon = null;
    target.currentWeight = null;
    target.userName = null;
    target.setGoals = null;
  }
}
