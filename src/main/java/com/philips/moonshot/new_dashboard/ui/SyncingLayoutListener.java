/*
 * Starts the sync icon spinning once the syncing banner finishes its animation, through
 * DashboardFragment.animateSyncImage, which leaves a spin that is already running untouched.
 */
package com.philips.moonshot.new_dashboard.ui;

import com.philips.moonshot.common.ui.DashboardSyncingLayout;

final class SyncingLayoutListener implements DashboardSyncingLayout.AnimationCallback {
    private final DashboardFragment fragment;

    private SyncingLayoutListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    public static DashboardSyncingLayout.AnimationCallback create(DashboardFragment fragment) {
        return new SyncingLayoutListener(fragment);
    }

    @Override
    public void onAnimationDone() {
        fragment.animateSyncImage();
    }
}
