package com.philips.moonshot.pair_devices.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterfork.ButterFork;

import com.philips.moonshot.resources.AppResources;

// Generated code from ButterFork. Do not modify!
@SuppressWarnings("unchecked")
public class DevicePairingFragment$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.DevicePairingFragment> implements ButterFork.ViewBinder<T> {

  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
      target.image = finder.castView(finder.findRequiredView(source, AppResources.IdRes.sync_device_sync_image, "field 'image'"), AppResources.IdRes.sync_device_sync_image, "field 'image'");
      target.video = finder.castView(finder.findRequiredView(source, AppResources.IdRes.sync_device_video, "field 'video'"), AppResources.IdRes.sync_device_video, "field 'video'");
      target.instruction = finder.castView(finder.findRequiredView(source, AppResources.IdRes.sync_device_instruction, "field 'instruction'"), AppResources.IdRes.sync_device_instruction, "field 'instruction'");
      target.syncImage = finder.castView(finder.findRequiredView(source, AppResources.IdRes.sync_image, "field 'syncImage'"), AppResources.IdRes.sync_image, "field 'syncImage'");
      View view;
      view = finder.findRequiredView(source, AppResources.IdRes.sync_device_button, "field 'syncButton' and method 'onPairButtonClicked'");
      target.syncButton = finder.castView(view, AppResources.IdRes.sync_device_button, "field 'syncButton'");
      // The debouncing listener stops taps in quick succession from all reaching
      // onPairButtonClicked.
      view.setOnClickListener(new butterfork.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onPairButtonClicked();
        }
      });
      target.pairingMessage = finder.castView(finder.findRequiredView(source, AppResources.IdRes.sync_message_layout, "field 'pairingMessage'"), AppResources.IdRes.sync_message_layout, "field 'pairingMessage'");
      target.scrollView = finder.castView(finder.findRequiredView(source, AppResources.IdRes.sync_scroll, "field 'scrollView'"), AppResources.IdRes.sync_scroll, "field 'scrollView'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the button view.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.video = null;
    target.instruction = null;
    target.syncImage = null;
    target.syncButton = null;
    target.pairingMessage = null;
    target.scrollView = null;
  }
}
