/*
 * Sign style with a gradient symmetric about the middle: green at both ends, orange at 0.2 and
 * 0.8, red at 0.5. It keeps the base text size and shows a pointer instead of the progress arc.
 */
package com.philips.moonshot.common.ui.sign.style;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.ProgressSign;

public class GreenOrangeRedSignStyle extends BaseSignStyle {
    @Override
    public void onSignViewChanged(ProgressSign progressSign) {
        super.onSignViewChanged(progressSign);

        // Green-orange-red-orange-green [0 - 1] // Without uncolored spaces in between
        progressSign.setArcColors(
                new int[]{R.color.philips_aux_green, R.color.philips_aux_orange,
                        R.color.philips_aux_red, R.color.philips_aux_orange,
                        R.color.philips_aux_green},
                new float[]{0.0f, 0.2f, 0.5f, 0.8f, 1.0f});
        // Overrides the base style's visible arc, so it must follow the super call.
        progressSign.setProgressArcVisible(false);
        progressSign.setProgressPointerVisible(true);
    }
}
