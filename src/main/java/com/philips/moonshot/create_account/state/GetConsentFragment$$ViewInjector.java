/*
 * Binds the consent screen's views to GetConsentFragment's fields and routes their check-change
 * and click events to the fragment's handler methods. inject has to run against the inflated view
 * hierarchy before the fragment touches any of these fields. reset later nulls the field
 * references so the fragment no longer holds the views.
 */
package com.philips.moonshot.create_account.state;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class GetConsentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.create_account.state.GetConsentFragment target, Object source) {
    View view;
    // findRequiredView fails with this description when the view is absent, so the message names
    // the field and the method bound to it.
    view = finder.findRequiredView(source, 2131624888, "field 'checkConsentPolicy' and method 'onPrivacyCheckChanged'");
    target.checkConsentPolicy = (CheckBox) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // The checked flag is ignored here because the fragment reads both required checkboxes
        // itself when deciding the button state.
        @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onPrivacyCheckChanged();
        }
      });
    view = finder.findRequiredView(source, 2131624886, "field 'checkTc' and method 'onTermsCheckChanged'");
    target.checkTc = (CheckBox) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onTermsCheckChanged();
        }
      });
    // This checkbox gets a field but no listener, since its state is only read when the
    // registration request is built.
    view = finder.findRequiredView(source, R.id.marketing_opts_checkbox, "field 'checkMarketingOpts'");
    target.checkMarketingOpts = (CheckBox) view;
    view = finder.findRequiredView(source, 2131624891, "field 'createAccountButton' and method 'onCreateAccountButtonClicked'");
    target.createAccountButton = (Button) view;
    // The debouncing listener drops rapid repeat taps, so one press submits a single registration.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onCreateAccountButtonClicked();
        }
      });
    // The row views are not kept in fields; they only forward taps to open the full-screen text or
    // the explanation screen.
    view = finder.findRequiredView(source, 2131624885, "method 'onTermsRowClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onTermsRowClicked();
        }
      });
    view = finder.findRequiredView(source, 2131624887, "method 'onPrivacyRowClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onPrivacyRowClicked();
        }
      });
    view = finder.findRequiredView(source, 2131624889, "method 'onMarketingOptRowClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onMarketingOptRowClicked();
        }
      });
  }

  /**
   * Only the four field references are cleared; listeners set on the views are left attached.
   */
  public static void reset(com.philips.moonshot.create_account.state.GetConsentFragment target) {
    target.checkConsentPolicy = null;
    target.checkTc = null;
    target.checkMarketingOpts = null;
    target.createAccountButton = null;
  }
}
