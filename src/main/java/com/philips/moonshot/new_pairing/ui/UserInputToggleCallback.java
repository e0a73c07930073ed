/*
 * Passes FormValidator outcomes to the UserInputFragment. Each onValidated call hands the fragment
 * and the boolean to UserInputFragment.access$2800, and the callback holds no state beyond that
 * fragment.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.common.ui.form.validation.FormValidator;

final class UserInputToggleCallback implements FormValidator.ValidationCallback {
  private final UserInputFragment fragment;

  private UserInputToggleCallback(UserInputFragment fragment) {
    this.fragment = fragment;
  }

  public static FormValidator.ValidationCallback create(UserInputFragment fragment) {
    return new UserInputToggleCallback(fragment);
  }

  @Override
  public void onValidated(boolean validated) {
    UserInputFragment.access$2800(fragment, validated);
  }
}
