package com.philips.moonshot.data_model.dashboard;

import com.philips.moonshot.common.ui.sign.standard.ProgressSign;

/**
 * Callback that receives a ProgressSign.
 */
public interface SignViewCallback {
    /**
     * Called when the sign view changes, passing the current ProgressSign.
     */
    void onSignViewChanged(ProgressSign progressSign);
}
