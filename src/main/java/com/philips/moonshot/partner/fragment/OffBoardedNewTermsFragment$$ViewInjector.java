/*
 * Wires the two clickable views of the offboarded terms layout to OffBoardedNewTermsFragment. The
 * OK button calls onTermsButtonClicked and the privacy notice view calls
 * onReadPrivacyNoticeClicked, each through a debouncing listener. The fragment keeps no view
 * fields, so reset has nothing to clear.
 */
package com.philips.moonshot.partner.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class OffBoardedNewTermsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.partner.fragment.OffBoardedNewTermsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.allianz_consent_ok, "method 'onTermsButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onTermsButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.read_privacy_notice, "method 'onReadPrivacyNoticeClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onReadPrivacyNoticeClicked();
        }
      });
  }

  public static void reset(com.philips.moonshot.partner.fragment.OffBoardedNewTermsFragment target) {
  }
}
