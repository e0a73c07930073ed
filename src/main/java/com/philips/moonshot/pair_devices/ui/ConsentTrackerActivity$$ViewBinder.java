/*
 * Wires ConsentTrackerActivity's views: the message text field, plus three buttons whose debounced
 * clicks call the activity's yes, cancel and cancel-button handlers. unbind clears only the text
 * field; the click listeners stay on their views.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

// Generated code from Butter Fork. Do not modify!
public class ConsentTrackerActivity$$ViewBinder<T extends ConsentTrackerActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {

    target.messageTextView = finder.castView(finder.findRequiredView(source, R.id.firmware_update_message_text, "field 'messageTextView'"), R.id.firmware_update_message_text, "field 'messageTextView'");
    finder.findRequiredView(source, R.id.yes_btn_consent_tracker, "method 'onYesButtonClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onYesButtonClicked();
      }
    });
    finder.findRequiredView(source, R.id.cancel_btn_consent_tracker, "method 'onCancelButtonClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    // Both cancel_btn_consent_tracker and cancel_button lead to finish(), so either one closes the
    // screen.
    finder.findRequiredView(source, R.id.cancel_button, "method 'onCancelPressed'").setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelPressed();
      }
    });
  }

  @Override public void unbind(T target) {
    target.messageTextView = null;
  }
}
