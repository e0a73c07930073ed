/*
 * Forwards sync-state updates to DashboardFragment, skipping any whose sequence the user has
 * already cancelled.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.app.Activity;

import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.pins.shinelib.SHNResult;

final class DashboardSyncListener implements SyncStateHolder.StateListener {
    private final DashboardFragment fragment;

    private DashboardSyncListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    public static SyncStateHolder.StateListener create(DashboardFragment fragment) {
        return new DashboardSyncListener(fragment);
    }

    @Override
    public void onStateChanged(SyncStateHolder.SyncState state, float progress, long sequence, SHNResult result) {
        // pendingSequence is stored even for a skipped update, so a later cancel marks this
        // sequence. The UI work is posted to the activity's UI thread as a SyncResultRunnable.
        fragment.pendingSequence = sequence;
        if (fragment.pendingSequence != fragment.handledSequence) {
            Activity activity = fragment.getActivity();
            Runnable runnable = SyncResultRunnable.create(fragment, state, result, progress);
            activity.runOnUiThread(runnable);
        }
    }
}
