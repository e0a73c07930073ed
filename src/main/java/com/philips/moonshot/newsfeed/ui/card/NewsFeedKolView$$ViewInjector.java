/*
 * Binds the web view, progress bar and floating close button. Each lookup is required, so a layout
 * missing one makes binding fail with the quoted field name. Clicks on the close button reach
 * onClick through a debouncing listener that drops rapid repeated clicks.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class NewsFeedKolView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsFeedKolView target, Object source) {
    target.kolWebView = ((android.webkit.WebView) finder.findRequiredView(source, R.id.kol_webview, "field 'kolWebView'"));
    target.kolProgressBar = ((android.widget.ProgressBar) finder.findRequiredView(source, R.id.kol_progress_bar, "field 'kolProgressBar'"));
    View view;
    view = finder.findRequiredView(source, R.id.floating_close_button, "field 'closeButton' and method 'onClick'");
    target.closeButton = ((android.widget.ImageView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(NewsFeedKolView target) {
    // Only the fields are cleared; the click listener set on the close button stays attached to
    // it.
    target.kolWebView = null;
    target.kolProgressBar = null;
    target.closeButton = null;
  }
}
