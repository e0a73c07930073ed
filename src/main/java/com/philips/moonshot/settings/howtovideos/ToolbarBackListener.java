/*
 * Sends toolbar navigation clicks to the activity's onBackPressed, so the up arrow steps back a
 * tutorial or finishes exactly as the back key does.
 */
package com.philips.moonshot.settings.howtovideos;

import android.view.View;

final class ToolbarBackListener implements View.OnClickListener {
    private final HowToVideoActivity activity;

    private ToolbarBackListener(HowToVideoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(HowToVideoActivity activity) {
        return new ToolbarBackListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
