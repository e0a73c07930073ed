/*
 * Binds the sex row, the date-of-birth row, the next button and the form of the
 * date-of-birth/gender activity into its fields, and sends next-button clicks to
 * onNextButtonClick. Each view is looked up as required, so a layout missing any of these ids
 * fails at inject time instead of later with a null field. reset nulls the same four fields.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.user_management.ui.UpdateDobGenderForm;

public class UpdateMyPhilipsUserInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity target, Object source) {
    View view;
    target.sexValueFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.update_personal_info_sex, "field 'sexValueFormRow'");
    target.dateOfBirthFormRow = (FormLabelValueRow) finder.findRequiredView(source, R.id.update_personal_info_date_of_birth, "field 'dateOfBirthFormRow'");
    // This one view is both stored and given the click listener, so the activity can enable or
    // disable the same button that it reacts to.
    view = finder.findRequiredView(source, R.id.id_btn_next_update_myprofile, "field 'updateButton' and method 'onNextButtonClick'");
    target.updateButton = (Button) view;
    // Debounced, so quick repeat taps do not send the profile update twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNextButtonClick();
        }
      });
    target.updateDobGenderForm = (UpdateDobGenderForm) finder.findRequiredView(source, R.id.form_update_personal_info, "field 'updateDobGenderForm'");
  }

  public static void reset(com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity target) {
    target.sexValueFormRow = null;
    target.dateOfBirthFormRow = null;
    target.updateButton = null;
    target.updateDobGenderForm = null;
  }
}
