/*
 * Forwards every checked-state change of a compound button to the static
 * AllianzConsentActivity.handleCheckedChange, along with the activity captured when the listener
 * was built; instances come only from create, because the constructor is private.
 */
package com.philips.moonshot.partner.activity;

import android.widget.CompoundButton;

final class AllianzConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final AllianzConsentActivity activity;

  private AllianzConsentCheckedListener(AllianzConsentActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(AllianzConsentActivity activity) {
    return new AllianzConsentCheckedListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    AllianzConsentActivity.handleCheckedChange(activity, button, isChecked);
  }
}
