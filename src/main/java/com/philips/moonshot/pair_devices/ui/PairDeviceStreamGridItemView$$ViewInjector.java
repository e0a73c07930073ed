/*
 * Binds the grid item's icon and name text views by id and nulls them on reset; findRequiredView
 * throws when an id is missing, stopping the binding with an error.
 */
package com.philips.moonshot.pair_devices.ui;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;

public class PairDeviceStreamGridItemView$$ViewInjector {
    public static void inject(Finder finder, com.philips.moonshot.pair_devices.ui.PairDeviceStreamGridItemView target, Object source) {
        target.icon = (android.widget.TextView) finder.findRequiredView(source, R.id.paired_device_stream_icon, "field 'icon'");
        target.name = (android.widget.TextView) finder.findRequiredView(source, R.id.paired_device_stream_name, "field 'name'");
    }

    public static void reset(com.philips.moonshot.pair_devices.ui.PairDeviceStreamGridItemView target) {
        target.icon = null;
        target.name = null;
    }
}
