/*
 * Binds PairingUnsuccessfulActivity's views: it looks up the error text view and stores it in its
 * field, and attaches click handlers to the try-again and cancel views. The handlers call
 * onTryAgainButtonClick and onCancelPressed on the target. The string passed with each lookup
 * names the field or method that view belongs to.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.resources.R;

public class PairingUnsuccessfulActivity$$ViewBinder<T extends PairingUnsuccessfulActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pairing_fail_text, "field 'pairingErrorTextView'");
    target.pairingErrorTextView = finder.castView(view, R.id.pairing_fail_text, "field 'pairingErrorTextView'");
    view = finder.findRequiredView(source, R.id.pairing_unsuccessful_try_again, "method 'onTryAgainButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTryAgainButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'onCancelPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelPressed();
      }
    });
  }

  /**
   * Only the stored field is cleared; the click listeners set in bind remain attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.pairingErrorTextView = null;
  }
}
