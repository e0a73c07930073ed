/*
 * Wires a MoonshotWithoutToolbarFaqActivity to its layout. bind looks up the required
 * left_cancel_button view, stores it in cancelButton, and sends its clicks to onCancelScreen.
 * unbind nulls the field again. The class lives in the same package so it can reach the protected
 * field and the package-private method.
 */
package com.philips.moonshot.common.activity;

import android.view.View;

import com.philips.moonshot.R;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

public class MoonshotWithoutToolbarFaqActivity$$ViewBinder<T extends MoonshotWithoutToolbarFaqActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_cancel_button, "field 'cancelButton' and method 'onCancelScreen'");
    target.cancelButton = finder.castView(view, R.id.left_cancel_button, "field 'cancelButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelScreen();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared here; the click listener stays attached to the view.
    target.cancelButton = null;
  }
}
