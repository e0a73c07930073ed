package com.philips.moonshot.common.activity;

import com.philips.moonshot.common.config.LayoutId;

/**
 * A toolbar screen whose content layout is the whole screen, with no toolbar.
 */
public abstract class MoonshotWithoutToolbarActivity extends MoonshotWithToolbarActivity {

    @Override
    protected LayoutId getBaseLayout() {
        return null;
    }

    @Override
    protected boolean showsUpNavigation() {
        return false;
    }
}
