/*
 * Binds the ChangePasswordForm view to the activity's passwordForm field by its id; reset sets
 * that field back to null.
 */
package com.philips.moonshot.user_management.activity;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.user_management.ui.ChangePasswordForm;

public class ChangePasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangePasswordActivity target, Object source) {
    target.passwordForm = (ChangePasswordForm) finder.findRequiredView(source, R.id.m_id_change_password, "field 'passwordForm'");
  }

  public static void reset(ChangePasswordActivity target) {
    target.passwordForm = null;
  }
}
