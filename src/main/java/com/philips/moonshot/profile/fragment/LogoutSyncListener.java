package com.philips.moonshot.profile.fragment;

import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.pins.shinelib.SHNResult;

/**
 * Holds a strong reference to the fragment for as long as it is registered with the sync holder.
 */
class LogoutSyncListener implements SyncStateHolder.StateListener {

    final ProfileFragment fragment;

    LogoutSyncListener(final ProfileFragment profileFragment) {

        fragment = profileFragment;
    }

    @Override
    public void onStateChanged(final SyncStateHolder.SyncState syncState, final float fullSyncProgress, final long realProgress, final SHNResult shnResult) {
        // IDLE and REFRESHING_LOCAL_DATA count as the sync having settled. Any other state keeps
        // waiting.
        if (syncState == SyncStateHolder.SyncState.IDLE || syncState == SyncStateHolder.SyncState.REFRESHING_LOCAL_DATA) {
            timber.log.Timber.v("Logging out state" + syncState);
            // Unregistered first so later state changes cannot run the logout again.
            fragment.syncManager.removeListener(fragment.syncListener);
            // Notifications are registered only when pairedDevicesManager.anyLocal() holds and the
            // result is SHNOk. Otherwise the user is asked on the UI thread whether to continue.
            if (fragment.pairedDevicesManager.anyLocal() && shnResult == SHNResult.SHNOk) {
                fragment.registerNotifications();
            } else {
                fragment.getActivity().runOnUiThread(ShowLogoutErrorRunnable.create(this));
            }
        }
    }
}
