/*
 * Thermometer-like sign style: very dark blue end bands enclose flat purple, blue, green, orange
 * and red bands. Each pair of bands is joined by a short gradient stop, e.g. blue from 0.24 to
 * 0.36, then the blue gradient color at 0.38, then green from 0.4. The dark blue and purple meet
 * at the same 0.07 stop, and red meets dark blue at the same 0.93 stop. The two arrays hold 18
 * entries each.
 */
package com.philips.moonshot.common.ui.sign.style;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.ProgressSign;

public class ThermometerSignStyle extends BaseSignStyle {
    @Override
    public void onSignViewChanged(ProgressSign progressSign) {
        // Applies the base defaults first. The arc colors and visibility below override them, and
        // the 0.22 text size stays.
        super.onSignViewChanged(progressSign);

        // Purple-blue-green-orange-red [0-1] // With uncolored spaces in between
        progressSign.setArcColors(
                new int[]{R.color.philips_very_dark_blue, R.color.philips_very_dark_blue,
                        R.color.philips_aux_purple_thermometer, R.color.philips_aux_purple_thermometer,
                        R.color.philips_aux_purple_thermometer_gradient,
                        R.color.philips_aux_blue_thermometer, R.color.philips_aux_blue_thermometer,
                        R.color.philips_aux_blue_thermometer_gradient,
                        R.color.philips_aux_green, R.color.philips_aux_green,
                        R.color.philips_aux_green_thermometer_gradient,
                        R.color.philips_aux_orange, R.color.philips_aux_orange,
                        R.color.philips_aux_orange_thermometer_gradient,
                        R.color.philips_aux_red, R.color.philips_aux_red,
                        R.color.philips_very_dark_blue, R.color.philips_very_dark_blue},
                new float[]{0.0f, 0.07f, 0.07f, 0.2f, 0.22f, 0.24f, 0.36f, 0.38f, 0.4f, 0.52f, 0.54f, 0.56f, 0.68f, 0.7f, 0.71f, 0.93f, 0.93f, 1.0f});
        // The base style made the arc visible; hiding it leaves the colored bands with the
        // pointer.
        progressSign.setProgressArcVisible(false);
        progressSign.setProgressPointerVisible(true);
    }
}
