/*
 * Binds three views of ResetPasswordActivity to their fields by id: the reset form, the view
 * switcher between the email-entry and email-sent views, and the email-sent label. Each lookup
 * goes through findRequiredView, so a missing id fails at injection. reset nulls all three fields.
 */
package com.philips.moonshot.user_management.activity;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ResetPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ResetPasswordActivity target, Object source) {
    target.form = (com.philips.moonshot.user_management.ui.ResetPasswordForm) finder.findRequiredView(source, R.id.m_id_reset_password, "field 'form'");
    target.provideEmailToSentEmailViewSwitcher = (android.widget.ViewSwitcher) finder.findRequiredView(source, R.id.m_id_switcher_reset_password_email_provide_sent, "field 'provideEmailToSentEmailViewSwitcher'");
    target.emailSentTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.m_id_tv_email_sent, "field 'emailSentTextView'");
  }

  public static void reset(ResetPasswordActivity target) {
    target.form = null;
    target.provideEmailToSentEmailViewSwitcher = null;
    target.emailSentTextView = null;
  }
}
