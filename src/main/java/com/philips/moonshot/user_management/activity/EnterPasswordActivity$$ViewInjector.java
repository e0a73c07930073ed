/*
 * Stores the password form and reset button of EnterPasswordActivity in its fields and sends
 * debounced clicks on the button to resetSecurityQuestions; reset nulls both fields.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.user_management.ui.EnterPasswordForm;

public class EnterPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EnterPasswordActivity target, Object source) {
    target.passwordForm = (EnterPasswordForm) finder.findRequiredView(source, R.id.m_id_form_enter_pwd, "field 'passwordForm'");
    View view;
    // If the layout has no view with this id, the lookup fails with a message built from this
    // description, naming both the field and the click method bound here.
    view = finder.findRequiredView(source, R.id.btnPasswordReset, "field 'resetButton' and method 'resetSecurityQuestions'");
    target.resetButton = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.resetSecurityQuestions();
        }
      });
  }

  public static void reset(EnterPasswordActivity target) {
    target.passwordForm = null;
    target.resetButton = null;
  }
}
