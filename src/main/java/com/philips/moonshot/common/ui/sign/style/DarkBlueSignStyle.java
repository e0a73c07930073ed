/*
 * Sign style that paints the arc as solid color bands and shows a pointer instead of the progress
 * arc. Each color sits at two adjacent stops, which makes a flat band; aux blue, for example,
 * spans 0.0701 to 0.2. The next band starts 0.0001 to 0.001 later. Both arrays hold 16 entries,
 * paired one to one.
 */
package com.philips.moonshot.common.ui.sign.style;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.ProgressSign;

public class DarkBlueSignStyle extends BaseSignStyle {
    @Override
    public void onSignViewChanged(ProgressSign progressSign) {
        // Must run first. The calls below replace the arc colors and arc visibility it sets, while
        // its 0.22 text size is kept.
        super.onSignViewChanged(progressSign);

        // Blue-green-light green-yellow-orange-red-blue // With uncolored spaces in between [0 - 1]
        progressSign.setArcColors(
                new int[]{R.color.philips_very_dark_blue, R.color.philips_very_dark_blue,
                        R.color.philips_aux_blue, R.color.philips_aux_blue,
                        R.color.philips_aux_green, R.color.philips_aux_green,
                        R.color.philips_aux_light_green, R.color.philips_aux_light_green,
                        R.color.philips_aux_yellow, R.color.philips_aux_yellow,
                        R.color.philips_aux_orange, R.color.philips_aux_orange,
                        R.color.philips_aux_red, R.color.philips_aux_red,
                        R.color.philips_very_dark_blue, R.color.philips_very_dark_blue},
                new float[]{0.0f, 0.07f, 0.0701f, 0.2f, 0.201f, 0.4f, 0.401f, 0.55f, 0.551f, 0.65f, 0.651f, 0.75f, 0.751f, 0.93f, 0.931f, 1.0f});

        // The base style turned the arc on; turning it off leaves only the colored bands and the
        // pointer.
        progressSign.setProgressArcVisible(false);
        progressSign.setProgressPointerVisible(true);
    }
}
