/*
 * Wires the web shop button in the given source to NoPhilipsDevicesActivity.onWebShopButtonClick
 * through the library's debouncing listener. unbind has nothing to clear because no view is kept
 * in a field.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class NoPhilipsDevicesActivity$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.NoPhilipsDevicesActivity> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    // A missing button id fails here during binding rather than later at click time.
    view = finder.findRequiredView(source, R.id.no_device_go_to_webshop_btn, "method 'onWebShopButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onWebShopButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
