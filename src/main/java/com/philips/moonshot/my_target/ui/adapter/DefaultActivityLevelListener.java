/*
 * Shared no-op ActivityLevelListener that ActivityLevelListener.DEFAULT points to; setListener
 * puts it in place of null, so a selection is then simply ignored.
 */
package com.philips.moonshot.my_target.ui.adapter;

import com.philips.moonshot.my_target.model.ActivityLevel;

final class DefaultActivityLevelListener implements ActiveLevelAdapter.ActivityLevelListener {
    private static final DefaultActivityLevelListener INSTANCE = new DefaultActivityLevelListener();

    private DefaultActivityLevelListener() {
    }

    public static ActiveLevelAdapter.ActivityLevelListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityLevelSelected(ActivityLevel level) {
    }
}
