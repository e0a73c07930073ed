/*
 * Binds a DeviceUserListActivity's title and user list views by resource id, casts them to their
 * field types, and wires the cancel button to onCancelPressed through a debouncing click listener.
 * The cancel button is not kept in a field, so unbind clears only title and list.
 */
package com.philips.moonshot.pair_devices.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

// Generated code from ButterFork. Do not modify!
@SuppressWarnings("unchecked")
public class DeviceUserListActivity$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.DeviceUserListActivity> implements ButterFork.ViewBinder<T> {

  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
      target.title = finder.castView(finder.findRequiredView(source, R.id.user_list_title, "field 'title'"), R.id.user_list_title, "field 'title'");
      target.list = finder.castView(finder.findRequiredView(source, R.id.user_list, "field 'list'"), R.id.user_list, "field 'list'");
      finder.findRequiredView(source, R.id.cancel_button, "method 'onCancelPressed'").setOnClickListener(
      new butterfork.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onCancelPressed();
        }
      });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.list = null;
  }
}
