package com.philips.moonshot.user_management.activity;

import android.view.View;

final class UserInfoStringAction implements rx.functions.Action1 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserInfoStringAction(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static rx.functions.Action1 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserInfoStringAction(activity);
  }

  @Override
  public void call(Object value) {
    // A non-String value throws ClassCastException at this cast; null, like a date that fails
    // LoginActivity.isValidBirthDate, leaves the form and the row as they are.
    String dateOfBirth = (String) value;
    if (dateOfBirth != null && LoginActivity.isValidBirthDate(dateOfBirth)) {
      activity.updateDobGenderForm.setDateOfBirth(dateOfBirth);
      activity.dateOfBirthFormRow.setVisibility(View.GONE);
    }
  }
}
