/*
 * Binds FaqActivity's webView field to the required faq_web_view view from the source layout, and
 * unbind sets that field back to null so the view is no longer referenced.
 */
package com.philips.moonshot.help.activity;

import android.view.View;
import android.webkit.WebView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class FaqActivity$$ViewBinder<T extends FaqActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.faq_web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.faq_web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
