/*
 * Binds the gender row, the date of birth row and the editable photo view of UserPersonalInfoForm
 * by id under source. findRequiredView fails and names the field if a view is absent, and reset
 * sets all three back to null.
 */
package com.philips.moonshot.create_account.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class UserPersonalInfoForm$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.philips.moonshot.create_account.ui.UserPersonalInfoForm target, Object source) {
    target.sexValueFormRow = (com.philips.moonshot.common.ui.form.element.FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_personal_info_sex, "field 'sexValueFormRow'");
    target.dateOfBirthFormRow = (com.philips.moonshot.common.ui.form.element.FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_personal_info_date_of_birth, "field 'dateOfBirthFormRow'");
    target.userImageView = (com.philips.moonshot.common.ui.EditableCircleImageView) finder.findRequiredView(source, R.id.personal_info_user_image, "field 'userImageView'");
  }

  public static void reset(com.philips.moonshot.create_account.ui.UserPersonalInfoForm target) {
    target.sexValueFormRow = null;
    target.dateOfBirthFormRow = null;
    target.userImageView = null;
  }
}
