package com.philips.moonshot.user_managment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

/**
 * Finds the current-password and new-password views in the source and casts them into
 * ChangePasswordForm's fields. A missing view makes findRequiredView fail, and a view of another
 * type fails the cast. reset sets both fields back to null.
 */
public class ChangePasswordForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.ui.ChangePasswordForm target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.current_password_element, "field 'currentPasswordElement'");
    target.currentPasswordElement = (com.philips.moonshot.common.ui.form.element.value.StringValueFormElementDisabledCopyPaste) view;
    view = finder.findRequiredView(source, R.id.change_password_component, "field 'newPasswordElement'");
    target.newPasswordElement = (com.philips.moonshot.common.ui.form.element.value.PasswordFormComponent) view;
  }

  public static void reset(com.philips.moonshot.user_managment.ui.ChangePasswordForm target) {
    target.currentPasswordElement = null;
    target.newPasswordElement = null;
  }
}
