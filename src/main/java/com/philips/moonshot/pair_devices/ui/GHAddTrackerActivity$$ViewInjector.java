/*
 * Copies three views from the given source into GHAddTrackerActivity's fields by id.
 * findRequiredView fails when any id is absent, using the quoted field description. reset sets the
 * same three fields back to null so the activity stops holding those views.
 */
package com.philips.moonshot.pair_devices.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class GHAddTrackerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity target, Object source) {
    target.showDeviceSwitch = (android.widget.Switch) finder.findRequiredView(source, R.id.show_device_switch, "field 'showDeviceSwitch'");
    target.countryText = (android.widget.TextView) finder.findRequiredView(source, R.id.country_text, "field 'countryText'");
    target.countryControlLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.countryControlLayout, "field 'countryControlLayout'");
  }

  public static void reset(com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity target) {
    target.showDeviceSwitch = null;
    target.countryText = null;
    target.countryControlLayout = null;
  }
}
