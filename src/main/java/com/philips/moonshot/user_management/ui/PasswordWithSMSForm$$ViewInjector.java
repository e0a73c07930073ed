/*
 * Looks up the SMS recovery-code element and the new-password component in the source view, casts
 * each to its element type and stores them on PasswordWithSMSForm; a missing view makes
 * findRequiredView fail. reset clears both fields to null.
 */
package com.philips.moonshot.user_management.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class PasswordWithSMSForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PasswordWithSMSForm target, Object source) {
    target.recoveryCodeElement = (StringValueFormElement) finder.findRequiredView(source, R.id.sms_recovery_code_element, "field 'recoveryCodeElement'");
    target.newPasswordElement = (PasswordWithShowFormComponent) finder.findRequiredView(source, R.id.new_password_component, "field 'newPasswordElement'");
  }

  public static void reset(PasswordWithSMSForm target) {
    target.recoveryCodeElement = null;
    target.newPasswordElement = null;
  }
}
