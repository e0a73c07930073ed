/*
 * Posted to the UI thread by LogoutSyncListener when the settled sync does not allow registering
 * directly. It hides the logging-out progress dialog and asks whether to go on, and confirming
 * passes the same LogoutSyncListener to LogoutProceedListener.
 */
package com.philips.moonshot.profile.fragment;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class ShowLogoutErrorRunnable implements Runnable {

    private final LogoutSyncListener syncListener;

    private ShowLogoutErrorRunnable(final LogoutSyncListener profileFragment) {
        syncListener = profileFragment;
    }

    public static Runnable create(final LogoutSyncListener profileFragment) {

        return new ShowLogoutErrorRunnable(profileFragment);
    }

    @Override
    public void run() {
        syncListener.fragment.dismissProgressDialog();
        new ConfirmDialogBuilder(syncListener.fragment.getActivity(), R.string.permission_info_dialog_button_yes, R.string.cancel_btn, LogoutProceedListener
                .create(syncListener)).setMessage(R.string.sync_error_logout_pop_up).show();
    }

}
