/*
 * Binds the phone-number element from the source into phoneElement, failing on a missing view or a
 * wrong type; reset clears the field back to null.
 */
package com.philips.moonshot.user_managment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ForgotPasswordInputPhoneNumForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.ui.ForgotPasswordInputPhoneNumForm target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgot_password_phone_num_element, "field 'phoneElement'");
    target.phoneElement = (com.philips.moonshot.common.ui.form.element.value.StringValueFormElement) view;
  }

  public static void reset(com.philips.moonshot.user_managment.ui.ForgotPasswordInputPhoneNumForm target) {
    target.phoneElement = null;
  }
}
