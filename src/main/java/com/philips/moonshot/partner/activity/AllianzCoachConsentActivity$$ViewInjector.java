/*
 * Connects the accept and decline buttons to the target: each is found by id as a required view
 * and gets a debounced click listener that calls the matching activity method.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class AllianzCoachConsentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AllianzCoachConsentActivity target, Object source) {
    View view;
    // The description string names the bound method in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.allianz_consent_yes, "method 'onCoachProgramAccepted'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onCoachProgramAccepted();
        }
      });
    view = finder.findRequiredView(source, R.id.allianz_consent_no, "method 'onCoachProgramRejected'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onCoachProgramRejected();
        }
      });
  }

  /**
   * Empty because no fields are bound.
   */
  public static void reset(AllianzCoachConsentActivity target) {
  }
}
