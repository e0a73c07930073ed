/*
 * Binds the email element from the source into ResetPasswordForm's emailElement, failing if the
 * view is missing or of another type; reset sets the field back to null.
 */
package com.philips.moonshot.user_managment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ResetPasswordForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.ui.ResetPasswordForm target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgot_password_email_element, "field 'emailElement'");
    target.emailElement = (com.philips.moonshot.common.ui.form.element.value.StringValueFormElement) view;
  }

  public static void reset(com.philips.moonshot.user_managment.ui.ResetPasswordForm target) {
    target.emailElement = null;
  }
}
