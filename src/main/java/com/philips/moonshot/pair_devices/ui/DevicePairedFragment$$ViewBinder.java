/*
 * Binds DevicePairedFragment's title, stream text, row container and goals button, and routes
 * debounced clicks on that button to onSetGoalButtonClick. unbind nulls the four fields but leaves
 * the listener on the view.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

// Generated code from Butter Fork. Do not modify!
public class DevicePairedFragment$$ViewBinder<T extends DevicePairedFragment> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {

    target.title = finder.castView(finder.findRequiredView(source, R.id.device_paired_title, "field 'title'"), R.id.device_paired_title, "field 'title'");
    target.dataStreamsTrackedTextView = finder.castView(finder.findRequiredView(source, R.id.data_streams_tracked_text, "field 'dataStreamsTrackedTextView'"), R.id.data_streams_tracked_text, "field 'dataStreamsTrackedTextView'");
    target.container = finder.castView(finder.findRequiredView(source, R.id.device_paired_streams_container, "field 'container'"), R.id.device_paired_streams_container, "field 'container'");
    View view;
    // set_goals is looked up once and serves both the nextButton field and the click listener, so
    // enabling or disabling nextButton affects the same view that triggers the handler.
    view = finder.findRequiredView(source, R.id.set_goals, "field 'nextButton' and method 'onSetGoalButtonClick'");
    target.nextButton = finder.castView(view, R.id.set_goals, "field 'nextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetGoalButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.dataStreamsTrackedTextView = null;
    target.container = null;
    target.nextButton = null;
  }
}
