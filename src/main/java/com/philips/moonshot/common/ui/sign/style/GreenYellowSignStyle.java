/*
 * Sign style with very dark blue bands at both ends (0 to 0.07 and 0.931 to 1). Between them,
 * green fades into light green up to 0.6, then come flat yellow (to 0.7), orange (to 0.8) and red
 * (to 0.93) bands. It shows a pointer instead of the progress arc.
 */
package com.philips.moonshot.common.ui.sign.style;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.ProgressSign;

public class GreenYellowSignStyle extends BaseSignStyle {
    @Override
    public void onSignViewChanged(ProgressSign progressSign) {
        super.onSignViewChanged(progressSign);

        // Smooth transition from green to yellow to red - [0 - 1]
        progressSign.setArcColors(
                new int[]{R.color.philips_very_dark_blue, R.color.philips_very_dark_blue,
                        R.color.philips_aux_green,
                        R.color.philips_aux_light_green2,
                        R.color.philips_aux_yellow, R.color.philips_aux_yellow,
                        R.color.philips_aux_orange, R.color.philips_aux_orange,
                        R.color.philips_aux_red, R.color.philips_aux_red,
                        R.color.philips_very_dark_blue, R.color.philips_very_dark_blue},
                new float[]{0.0f, 0.07f, 0.0701f, 0.6f, 0.601f, 0.7f, 0.701f, 0.8f, 0.801f, 0.93f, 0.931f, 1.0f});
        // Replaces the base style's 0.22 with 0.17, so it must come after the super call or the
        // base value would win.
        progressSign.setMajorTextFontRelativeSize(0.17f);
        progressSign.setProgressArcVisible(false);
        progressSign.setProgressPointerVisible(true);
    }
}
