/*
 * Shows the educational card layout in a toolbar-less activity with a cancel action, and switches
 * the window to fullscreen when the launching intent asks for it.
 */
package com.philips.moonshot.dashboard.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.config.ContentLayoutId;

public class GraphInfoCardActivity extends MoonshotWithoutToolbarCancelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoonshotApp.daggerComponent.inject(this);

        // A missing "fullscreen" extra reads as false, so in that case the window keeps its normal
        // flags.
        if (getIntent().getExtras().getBoolean("fullscreen")) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.newsfeed_educational_card_full);
    }
}
