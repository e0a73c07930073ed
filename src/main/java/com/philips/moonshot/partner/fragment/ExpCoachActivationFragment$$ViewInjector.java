/*
 * Binds the views of the inflated activation layout to ExpCoachActivationFragment. inject looks up
 * each required view id in source, casts it into the matching field, and attaches click listeners
 * that call the fragment's activate-later and activate-now methods. reset clears the same four
 * fields. findRequiredView fails with a message naming the field when an id is missing from the
 * layout.
 */
package com.philips.moonshot.partner.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ExpCoachActivationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.partner.fragment.ExpCoachActivationFragment target, Object source) {
    target.validityDaysLeftText = (android.widget.TextView) finder.findRequiredView(source, R.id.expcoach_validity_days_left_text, "field 'validityDaysLeftText'");
    target.activateWebView = (com.philips.moonshot.common.ui.webview.LoadingWebview) finder.findRequiredView(source, R.id.expcoach_activate_webView, "field 'activateWebView'");
    // One local is reused for both buttons, because each button needs its field set and a click
    // listener attached.
    View view;
    view = finder.findRequiredView(source, R.id.id_btn_expcoach_delay_activation, "field 'activateLaterButton' and method 'onActivateLaterClicked'");
    target.activateLaterButton = (android.widget.Button) view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // one it handled, so a fast double tap calls onActivateLaterClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onActivateLaterClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.id_btn_expcoach_activate, "field 'activateNowButton' and method 'onActivateNowClicked'");
    target.activateNowButton = (android.widget.Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onActivateNowClicked();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views and are dropped along with
   * the layout.
   */
  public static void reset(com.philips.moonshot.partner.fragment.ExpCoachActivationFragment target) {
    target.validityDaysLeftText = null;
    target.activateWebView = null;
    target.activateLaterButton = null;
    target.activateNowButton = null;
  }
}
