/*
 * Binds the consent toggle to its field by id, failing if the view is missing; reset sets the
 * field back to null.
 */
package com.philips.moonshot.partner.activity;

import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class AllianzConsentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AllianzConsentActivity target, Object source) {
    target.toggleButton = (ToggleButton) finder.findRequiredView(source, R.id.allianz_consent_toggle_button, "field 'toggleButton'");
  }

  public static void reset(AllianzConsentActivity target) {
    target.toggleButton = null;
  }
}
