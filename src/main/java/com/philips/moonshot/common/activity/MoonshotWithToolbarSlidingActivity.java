package com.philips.moonshot.common.activity;

import android.os.Bundle;

import com.philips.moonshot.R;

/**
 * A toolbar screen that slides in from the bottom and slides out when it finishes.
 */
public abstract class MoonshotWithToolbarSlidingActivity extends MoonshotWithToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_no_change);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_down);
    }
}
