/*
 * Binds the five views of UserLoginForm by id: the email, password and phone input elements, and
 * the email and phone rows that wrap them.
 */
package com.philips.moonshot.user_managment.ui;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.FormHorizontalRow;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElementDisabledCopyPaste;

public class UserLoginForm$$ViewInjector {
  public static void inject(Finder finder, UserLoginForm target, Object source) {
    target.emailFormElement = (StringValueFormElement) finder.findRequiredView(source, R.id.login_email_element, "field 'emailFormElement'");
    // The password view is cast to the copy-paste-disabled element type, so the layout must use
    // that type for this id.
    target.passwordFormElement = (StringValueFormElementDisabledCopyPaste) finder.findRequiredView(source, R.id.login_password_element, "field 'passwordFormElement'");
    target.phoneFormElement = (StringValueFormElement) finder.findRequiredView(source, R.id.login_phone_element, "field 'phoneFormElement'");
    // The rows are bound separately from the inputs because UserLoginForm toggles visibility on
    // the rows, not on the inputs.
    target.emailFormRow = (FormHorizontalRow) finder.findRequiredView(source, R.id.form_row_login_email, "field 'emailFormRow'");
    target.phoneFormRow = (FormHorizontalRow) finder.findRequiredView(source, R.id.form_row_login_phone, "field 'phoneFormRow'");
  }

  /**
   * Nulls all five references.
   */
  public static void reset(UserLoginForm target) {
    target.emailFormElement = null;
    target.passwordFormElement = null;
    target.phoneFormElement = null;
    target.emailFormRow = null;
    target.phoneFormRow = null;
  }
}
