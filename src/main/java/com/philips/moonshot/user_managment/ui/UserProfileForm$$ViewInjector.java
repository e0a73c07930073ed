/*
 * Binds the seven views of UserProfileForm by id: the editable photo, the name header, and the
 * five label-value rows for first name, last name, date of birth, height and sex.
 */
package com.philips.moonshot.user_managment.ui;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;

public class UserProfileForm$$ViewInjector {
  public static void inject(Finder finder, UserProfileForm target, Object source) {
    target.userImage = (EditableCircleImageView) finder.findRequiredView(source, R.id.custom_profile_user_image, "field 'userImage'");
    // ProfileNameFormElement lives in this same package, so it needs no import.
    target.userName = (ProfileNameFormElement) finder.findRequiredView(source, R.id.custom_profile_user_name, "field 'userName'");
    // The rows are cast to the raw FormLabelValueRow type; their value types come from the field
    // declarations in UserProfileForm.
    target.firstNameFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_edit_profile_first_name, "field 'firstNameFormRow'");
    target.lastNameFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_edit_profile_last_name, "field 'lastNameFormRow'");
    target.dateOfBirthFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_profile_date_of_birth, "field 'dateOfBirthFormRow'");
    target.heightsFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_profile_height, "field 'heightsFormRow'");
    target.sexValueFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.form_row_profile_sex, "field 'sexValueFormRow'");
  }

  /**
   * Nulls all seven references, releasing the views.
   */
  public static void reset(UserProfileForm target) {
    target.userImage = null;
    target.userName = null;
    target.firstNameFormRow = null;
    target.lastNameFormRow = null;
    target.dateOfBirthFormRow = null;
    target.heightsFormRow = null;
    target.sexValueFormRow = null;
  }
}
