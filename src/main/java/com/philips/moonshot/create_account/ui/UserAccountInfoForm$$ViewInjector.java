/*
 * Binds the five rows of UserAccountInfoForm to views found by id under source. findRequiredView
 * fails, with a message naming the field, if any id is absent, and a cast fails if a view is not
 * the expected type. reset nulls all five so the form stops holding the views.
 */
package com.philips.moonshot.create_account.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class UserAccountInfoForm$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.philips.moonshot.create_account.ui.UserAccountInfoForm target, Object source) {
    // Fields are assigned in this order, so an error on a later row leaves the earlier ones
    // already set.
    target.firstNameFormRow = (com.philips.moonshot.common.ui.form.element.FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_account_info_first_name, "field 'firstNameFormRow'");
    target.lastNameFormRow = (com.philips.moonshot.common.ui.form.element.FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_account_info_last_name, "field 'lastNameFormRow'");
    target.emailFormRow = (com.philips.moonshot.common.ui.form.element.FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_account_info_email, "field 'emailFormRow'");
    target.phoneFormRow = (com.philips.moonshot.common.ui.form.element.FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_account_info_phone, "field 'phoneFormRow'");
    target.passwordFormComponent = (com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent) finder.findRequiredView(source, R.id.form_row_account_info_password, "field 'passwordFormComponent'");
  }

  public static void reset(com.philips.moonshot.create_account.ui.UserAccountInfoForm target) {
    target.firstNameFormRow = null;
    target.lastNameFormRow = null;
    target.emailFormRow = null;
    target.phoneFormRow = null;
    target.passwordFormComponent = null;
  }
}
