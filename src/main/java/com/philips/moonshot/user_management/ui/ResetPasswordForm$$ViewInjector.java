/*
 * Sets ResetPasswordForm.emailElement from the required forgot-password email view, cast to
 * StringValueFormElement; reset returns the field to null.
 */
package com.philips.moonshot.user_management.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class ResetPasswordForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ResetPasswordForm target, Object source) {
    target.emailElement = (StringValueFormElement) finder.findRequiredView(source, R.id.forgot_password_email_element, "field 'emailElement'");
  }

  public static void reset(ResetPasswordForm target) {
    target.emailElement = null;
  }
}
