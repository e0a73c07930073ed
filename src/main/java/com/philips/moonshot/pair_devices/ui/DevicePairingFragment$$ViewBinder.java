/*
 * Connects a DevicePairingFragment to its inflated layout. bind looks up each view by resource id,
 * casts it to the type of the matching field and assigns it, and unbind clears those same seven
 * fields. The pairing button is the only view that also gets a click listener, which forwards taps
 * to the fragment's onPairButtonClicked.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

// Generated code from ButterFork. Do not modify!
@SuppressWarnings("unchecked")
public class DevicePairingFragment$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.DevicePairingFragment> implements ButterFork.ViewBinder<T> {

  /**
   * Every lookup here is a required one, and the quoted description names the field or method, so
   * a failure to find an id can say which binding needed it.
   */
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
      target.image = finder.castView(finder.findRequiredView(source, R.id.sync_device_sync_image, "field 'image'"), R.id.sync_device_sync_image, "field 'image'");
      target.video = finder.castView(finder.findRequiredView(source, R.id.sync_device_video, "field 'video'"), R.id.sync_device_video, "field 'video'");
      target.instruction = finder.castView(finder.findRequiredView(source, R.id.sync_device_instruction, "field 'instruction'"), R.id.sync_device_instruction, "field 'instruction'");
      target.syncImage = finder.castView(finder.findRequiredView(source, R.id.sync_image, "field 'syncImage'"), R.id.sync_image, "field 'syncImage'");
      View view;
      // The button is looked up once and kept in view, so the same instance is both cast into
      // syncButton and given the click listener below.
      view = finder.findRequiredView(source, R.id.sync_device_button, "field 'syncButton' and method 'onPairButtonClicked'");
      target.syncButton = finder.castView(view, R.id.sync_device_button, "field 'syncButton'");
      // The debouncing listener calls doClick rather than onClick, and the fragment method is
      // reached through the final target captured here.
      view.setOnClickListener(new butterfork.internal.DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onPairButtonClicked();
        }
      });
      target.pairingMessage = finder.castView(finder.findRequiredView(source, R.id.sync_message_layout, "field 'pairingMessage'"), R.id.sync_message_layout, "field 'pairingMessage'");
      target.scrollView = finder.castView(finder.findRequiredView(source, R.id.sync_scroll, "field 'scrollView'"), R.id.sync_scroll, "field 'scrollView'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button
   * view.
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
