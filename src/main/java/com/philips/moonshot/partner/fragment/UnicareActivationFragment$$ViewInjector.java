/*
 * Binds the four views of the Unicare activation layout onto a UnicareActivationFragment's
 * package-private fields, and clears them again. inject looks up each view by id in source through
 * the Finder, casts it to the field's type and, for the two buttons, attaches click listeners
 * built around the target. reset nulls the same four fields so the fragment no longer holds the
 * views.
 */
package com.philips.moonshot.partner.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;

public class UnicareActivationFragment$$ViewInjector {
  public static void inject(Finder finder, final UnicareActivationFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.unicare_validity_days_left_text, "field 'validityDaysLeftText'");
    target.validityDaysLeftText = (TextView) view;
    view = finder.findRequiredView(source, R.id.unicare_activate_webView, "field 'activateWebView'");
    target.activateWebView = (WebView) view;
    // The description names both the field and the click method, so a lookup failure from
    // findRequiredView points at both bindings.
    view = finder.findRequiredView(source, R.id.id_btn_unicare_delay_activation, "field 'activateLaterButton' and method 'onActivateLaterClicked'");
    target.activateLaterButton = (Button) view;
    view.setOnClickListener(
      new DelayClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.id_btn_unicare_activate, "field 'activateNowButton' and method 'onActivateNowClicked'");
    target.activateNowButton = (Button) view;
    view.setOnClickListener(
      new ActivateClickListener(target)
    );
  }

  public static void reset(UnicareActivationFragment target) {
    target.validityDaysLeftText = null;
    target.activateWebView = null;
    target.activateLaterButton = null;
    target.activateNowButton = null;
  }
}
