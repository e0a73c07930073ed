/*
 * Confirm action of the sync-error prompt from ShowLogoutErrorRunnable: it shows the logging-out
 * progress dialog again, because the runnable dismissed it, and resumes logout with
 * registerNotifications on the fragment held by the LogoutSyncListener.
 */
package com.philips.moonshot.profile.fragment;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class LogoutProceedListener implements ConfirmDialogBuilder.ConfirmListener {

    private final LogoutSyncListener syncListener;

    private LogoutProceedListener(final LogoutSyncListener profileFragment) {

        syncListener = profileFragment;
    }

    public static ConfirmDialogBuilder.ConfirmListener create(final LogoutSyncListener profileFragment) {

        return new LogoutProceedListener(profileFragment);
    }

    @Override
    public void onConfirm() {

        syncListener.fragment.showProgressDialog();
        syncListener.fragment.registerNotifications();
    }

}
