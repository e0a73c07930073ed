/*
 * Fills ChangePasswordForm's two element fields from the views with the current-password and
 * change-password ids, casting each to its element type; findRequiredView fails if either view is
 * absent. reset sets both fields back to null so the form drops its view references.
 */
package com.philips.moonshot.user_management.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.PasswordFormComponent;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElementDisabledCopyPaste;

public class ChangePasswordForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ChangePasswordForm target, Object source) {
    target.currentPasswordElement = (StringValueFormElementDisabledCopyPaste) finder.findRequiredView(source, R.id.current_password_element, "field 'currentPasswordElement'");
    target.newPasswordElement = (PasswordFormComponent) finder.findRequiredView(source, R.id.change_password_component, "field 'newPasswordElement'");
  }

  public static void reset(ChangePasswordForm target) {
    target.currentPasswordElement = null;
    target.newPasswordElement = null;
  }
}
