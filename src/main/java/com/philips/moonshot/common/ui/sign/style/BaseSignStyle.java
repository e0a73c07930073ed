/*
 * Resets a ProgressSign to the default look: no arc color stops, progress arc shown, major text at
 * 0.22 relative size. The other styles call this first and then override parts.
 */
package com.philips.moonshot.common.ui.sign.style;

import com.philips.moonshot.common.ui.sign.standard.ProgressSign;
import com.philips.moonshot.data_model.dashboard.SignViewCallback;

public class BaseSignStyle implements SignViewCallback {
    @Override
    public void onSignViewChanged(ProgressSign progressSign) {
        progressSign.setArcColors(null, null);
        progressSign.setProgressArcVisible(true);
        progressSign.setMajorTextFontRelativeSize(0.22f);
    }
}
