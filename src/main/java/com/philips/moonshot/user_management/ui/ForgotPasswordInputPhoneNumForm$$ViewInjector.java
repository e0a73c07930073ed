/*
 * Assigns the phone-number view to ForgotPasswordInputPhoneNumForm.phoneElement, cast to
 * StringValueFormElement and required to exist; reset clears the field back to null.
 */
package com.philips.moonshot.user_management.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class ForgotPasswordInputPhoneNumForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ForgotPasswordInputPhoneNumForm target, Object source) {
    target.phoneElement = (StringValueFormElement) finder.findRequiredView(source, R.id.forgot_password_phone_num_element, "field 'phoneElement'");
  }

  public static void reset(ForgotPasswordInputPhoneNumForm target) {
    target.phoneElement = null;
  }
}
