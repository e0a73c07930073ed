/*
 * Sign style with very dark blue end bands. Red at 0.0701 blends through orange at 0.11 into a
 * flat green band from 0.16 to 0.38. It then blends back through orange at 0.58 to red at 0.93.
 * The two arrays pair up one to one, 10 entries each, and a pointer replaces the progress arc.
 */
package com.philips.moonshot.common.ui.sign.style;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.ProgressSign;

public class RedOrangeSignStyle extends BaseSignStyle {
    @Override
    public void onSignViewChanged(ProgressSign progressSign) {
        super.onSignViewChanged(progressSign);

        // Red-orange-green-orange-red [0 - 1]
        progressSign.setArcColors(
                new int[]{R.color.philips_very_dark_blue, R.color.philips_very_dark_blue,
                          R.color.philips_aux_red, R.color.philips_aux_orange,
                          R.color.philips_aux_green, R.color.philips_aux_green,
                          R.color.philips_aux_orange, R.color.philips_aux_red,
                          R.color.philips_very_dark_blue, R.color.philips_very_dark_blue
                },
                new float[]{0f, 0.07f, 0.0701f, 0.11f, 0.16f, 0.38f, 0.58f, 0.93f, 0.9301f, 1f});

        // Overrides the arc the base style made visible; only the colored arc and pointer remain.
        progressSign.setProgressArcVisible(false);
        progressSign.setProgressPointerVisible(true);
    }
}
