/*
 * Connects HelpAndFaqActivity to its layout: bind looks up the web view and stores it in webFaq,
 * then makes the cancel button call onCancelPressed through a listener that ignores rapid repeat
 * clicks.
 */
package com.philips.moonshot.new_pairing.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.common.ui.webview.LoadingWebview;
import com.philips.moonshot.resources.R;

public class HelpAndFaqActivity$$ViewBinder<T extends HelpAndFaqActivity> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webFaq, "field 'webFaq'");
    target.webFaq = (LoadingWebview) finder.castView(view, R.id.webFaq, "field 'webFaq'");
    view = finder.findRequiredView(source, R.id.left_cancel_button, "method 'onCancelPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelPressed();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listener stays attached to the button view.
    target.webFaq = null;
  }
}
