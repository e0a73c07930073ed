/*
 * Finds the SMS recovery code element and the new-password component in the source and casts them
 * into PasswordWithSMSForm's fields; a missing view or a wrong type fails here. reset nulls both
 * fields.
 */
package com.philips.moonshot.user_managment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class PasswordWithSMSForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.ui.PasswordWithSMSForm target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sms_recovery_code_element, "field 'recoveryCodeElement'");
    target.recoveryCodeElement = (com.philips.moonshot.common.ui.form.element.value.StringValueFormElement) view;
    // This view must be a PasswordWithShowFormComponent, not the PasswordFormComponent that
    // ChangePasswordForm expects.
    view = finder.findRequiredView(source, R.id.new_password_component, "field 'newPasswordElement'");
    target.newPasswordElement = (com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent) view;
  }

  public static void reset(com.philips.moonshot.user_managment.ui.PasswordWithSMSForm target) {
    target.recoveryCodeElement = null;
    target.newPasswordElement = null;
  }
}
