/*
 * Binds the views of ForgotPasswordVerificationActivity's layout to its fields and wires its three
 * buttons to click handlers. inject looks up each view by id in source through the finder and
 * casts it to the field's type. findRequiredView takes a description that is used when a view is
 * absent, so every id here must exist in the layout. The resend, reset and cancel buttons forward
 * clicks to resendCodeBtnClicked, resetPasswordBtnClicked and onCancel. reset nulls the same six
 * fields, so the activity stops holding view references.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ForgotPasswordVerificationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgotPasswordVerificationActivity target, Object source) {
    target.passwordWithSMSForm = (com.philips.moonshot.user_management.ui.PasswordWithSMSForm) finder.findRequiredView(source, R.id.m_id_password_with_sms_form, "field 'passwordWithSMSForm'");
    target.didntGetSMS = (android.widget.TextView) finder.findRequiredView(source, R.id.m_id_did_not_get_sms, "field 'didntGetSMS'");
    // One local is reused for each button because each button needs both a field assignment and a
    // click listener.
    View view;
    view = finder.findRequiredView(source, R.id.btnResendRecoveryCode, "field 'resendCodeButton' and method 'resendCodeBtnClicked'");
    target.resendCodeButton = (android.widget.Button) view;
    // The debouncing wrapper suppresses rapid repeated clicks before it calls the activity method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.resendCodeBtnClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btnResetPasswordWithSMS, "field 'resetPasswordButton' and method 'resetPasswordBtnClicked'");
    target.resetPasswordButton = (android.widget.Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.resetPasswordBtnClicked();
        }
      });
    target.headerLabel = (com.philips.moonshot.common.ui.form.element.FormHeaderLabel) finder.findRequiredView(source, R.id.reset_password_sms_header, "field 'headerLabel'");
    view = finder.findRequiredView(source, R.id.btn_forgot_password_verification_cancel, "field 'cancel' and method 'onCancel'");
    target.cancel = (android.widget.Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onCancel();
        }
      });
  }

  public static void reset(ForgotPasswordVerificationActivity target) {
    target.passwordWithSMSForm = null;
    target.didntGetSMS = null;
    target.resendCodeButton = null;
    target.resetPasswordButton = null;
    target.headerLabel = null;
    target.cancel = null;
  }
}
