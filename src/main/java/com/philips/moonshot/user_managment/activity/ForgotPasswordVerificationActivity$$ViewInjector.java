/*
 * Binds the verification screen's views to its activity fields and wires its two buttons to
 * activity methods, then clears them again on reset. inject first lets the toolbar activity's
 * injector bind its own views, then looks up each required view by id and casts it. reset mirrors
 * this, clearing the parent's fields before nulling this screen's four.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.common.ui.form.element.FormHeaderLabel;
import com.philips.moonshot.user_managment.ui.PasswordWithSMSForm;

public class ForgotPasswordVerificationActivity$$ViewInjector {
  public static void inject(Finder finder, final com.philips.moonshot.user_managment.activity.ForgotPasswordVerificationActivity target, Object source) {
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so a renamed id breaks here rather than later as a null field.
    target.passwordWithSMSForm = (PasswordWithSMSForm) finder.findRequiredView(source, R.id.m_id_password_with_sms_form, "field 'passwordWithSMSForm'");
    View view;
    view = finder.findRequiredView(source, R.id.btnResendRecoveryCode, "field 'resendCodeButton' and method 'resendCodeBtnClicked'");
    target.resendCodeButton = (Button) view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // send two resend requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.resendCodeBtnClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btnResetPasswordWithSMS, "field 'resetPasswordButton' and method 'resetPasswordBtnClicked'");
    target.resetPasswordButton = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.resetPasswordBtnClicked();
        }
      });
    // onCreate sets this label's text right after binding, so this lookup must succeed for the
    // screen to start.
    target.headerLabel = (FormHeaderLabel) finder.findRequiredView(source, R.id.reset_password_sms_header, "field 'headerLabel'");
  }

  public static void reset(com.philips.moonshot.user_managment.activity.ForgotPasswordVerificationActivity target) {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    target.passwordWithSMSForm = null;
    target.resendCodeButton = null;
    target.resetPasswordButton = null;
    target.headerLabel = null;
  }
}
