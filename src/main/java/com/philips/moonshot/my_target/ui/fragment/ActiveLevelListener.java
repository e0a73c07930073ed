/*
 * Bridges the active-level list adapter to its fragment. Each level the adapter reports as
 * selected is passed on, together with the fragment held since creation, to the fragment class's
 * static sendActivityLevel.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.my_target.model.ActivityLevel;
import com.philips.moonshot.my_target.ui.adapter.ActiveLevelAdapter;

final class ActiveLevelListener implements ActiveLevelAdapter.ActivityLevelListener {
    private final GetActiveLevelListFragment fragment;

    private ActiveLevelListener(GetActiveLevelListFragment fragment) {
        this.fragment = fragment;
    }

    public static ActiveLevelAdapter.ActivityLevelListener create(GetActiveLevelListFragment fragment) {
        return new ActiveLevelListener(fragment);
    }

    @Override
    public void onActivityLevelSelected(ActivityLevel level) {
        // The static call needs the fragment captured in create, because the adapter supplies only
        // the level.
        GetActiveLevelListFragment.sendActivityLevel(fragment, level);
    }
}
