/*
 * Forwards each radio group selection change, with the group and the checked view id, to the
 * static PersonalInfoFragment.onRadioChecked, together with the fragment captured when the
 * listener was created.
 */
package com.philips.moonshot.create_account.state;

import android.widget.RadioGroup;

final class PersonalInfoRadioListener implements RadioGroup.OnCheckedChangeListener {

  private final PersonalInfoFragment fragment;

  private PersonalInfoRadioListener(PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(PersonalInfoFragment fragment) {
    return new PersonalInfoRadioListener(fragment);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    PersonalInfoFragment.onRadioChecked(fragment, group, checkedId);
  }
}
