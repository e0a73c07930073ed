/*
 * Stores the send-verification button and phone number form of ForgotPasswordPhoneActivity in its
 * fields and sends debounced button clicks to sendVerification; reset nulls both fields.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.user_management.ui.ForgotPasswordInputPhoneNumForm;

public class ForgotPasswordPhoneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgotPasswordPhoneActivity target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method when the layout has no
    // view with this id, so the layout ids and this binding must stay in step.
    view = finder.findRequiredView(source, R.id.btnSendVerification, "field 'sendVerificationButton' and method 'sendVerification'");
    target.sendVerificationButton = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.sendVerification();
        }
      });
    target.inputPhoneNumForm = (ForgotPasswordInputPhoneNumForm) finder.findRequiredView(source, R.id.m_id_form_forgot_password_input_phone_num, "field 'inputPhoneNumForm'");
  }

  public static void reset(ForgotPasswordPhoneActivity target) {
    target.sendVerificationButton = null;
    target.inputPhoneNumForm = null;
  }
}
