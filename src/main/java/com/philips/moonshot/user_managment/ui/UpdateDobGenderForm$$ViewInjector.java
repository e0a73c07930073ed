/*
 * Binds the sex and date-of-birth rows of UpdateDobGenderForm to their views by id, and nulls them
 * on reset.
 */
package com.philips.moonshot.user_managment.ui;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;

public class UpdateDobGenderForm$$ViewInjector {
  public static void inject(Finder finder, UpdateDobGenderForm target, Object source) {
    // A missing view for either id makes the lookup fail with the quoted field name.
    target.sexValueFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.update_personal_info_sex, "field 'sexValueFormRow'");
    target.dateOfBirthFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.update_personal_info_date_of_birth, "field 'dateOfBirthFormRow'");
  }

  public static void reset(UpdateDobGenderForm target) {
    target.sexValueFormRow = null;
    target.dateOfBirthFormRow = null;
  }
}
