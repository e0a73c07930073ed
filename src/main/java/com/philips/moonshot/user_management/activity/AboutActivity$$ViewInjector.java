/*
 * Binds AboutActivity's three text views and three button click handlers from a view source
 * through ButterKnife's Finder, and clears the text fields again on reset. inject looks up each
 * view by resource id with findRequiredView, whose description string names the field or method
 * being bound. It casts the text views and wraps each button's click in a
 * DebouncingOnClickListener that forwards to the matching activity method. reset nulls only the
 * three fields, so the listeners stay on the buttons.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class AboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutActivity target, Object source) {
    target.aboutTextView = (TextView) finder.findRequiredView(source, R.id.about_text, "field 'aboutTextView'");
    target.appVersionTextView = (TextView) finder.findRequiredView(source, R.id.app_version, "field 'appVersionTextView'");
    target.buildConfigurationTextView = (TextView) finder.findRequiredView(source, R.id.build_configuration_text, "field 'buildConfigurationTextView'");
    // The one local view variable is reused for each button. Every listener captures target, which
    // is why the parameter is declared final.
    View view;
    view = finder.findRequiredView(source, R.id.terms_and_conditions_button, "method 'onTermsConditionClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTermsConditionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.privacy_terms_button, "method 'onPrivacyPolicyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPrivacyPolicyClick();
        }
      });
    view = finder.findRequiredView(source, R.id.open_source_licenses_button, "method 'onOpenSourceLicensesButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOpenSourceLicensesButtonClick();
        }
      });
  }

  /**
   * Only the annotated fields are cleared here.
   */
  public static void reset(AboutActivity target) {
    target.aboutTextView = null;
    target.appVersionTextView = null;
    target.buildConfigurationTextView = null;
  }
}
