/*
 * Looks up ViewHolder's two text views by resource id in the row view and casts them into its
 * fields. unbind sets both back to null, after which bindUser would throw a NullPointerException.
 */
package com.philips.moonshot.pair_devices.adapter.viewholder;


import butterfork.ButterFork;

import com.philips.moonshot.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    target.deviceUserName = finder.castView(
        finder.findRequiredView(source, R.id.device_user, "field 'deviceUserName'"),
        R.id.device_user, "field 'deviceUserName'");
    target.deviceUserIcon = finder.castView(
        finder.findRequiredView(source, R.id.device_user_icon, "field 'deviceUserIcon'"),
        R.id.device_user_icon, "field 'deviceUserIcon'");
  }

  @Override public void unbind(T target) {
    target.deviceUserName = null;
    target.deviceUserIcon = null;
  }
}
