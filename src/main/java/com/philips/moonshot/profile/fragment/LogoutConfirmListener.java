/*
 * Confirm action of the online logout prompt in ProfileFragment.logoutUser: it marks the session
 * as logging out and only then starts syncAndLogout, which syncs before logging out on the server.
 */
package com.philips.moonshot.profile.fragment;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class LogoutConfirmListener implements ConfirmDialogBuilder.ConfirmListener {

    private final ProfileFragment fragment;

    private LogoutConfirmListener(final ProfileFragment fragmentVar) {
        fragment = fragmentVar;
    }

    public static ConfirmDialogBuilder.ConfirmListener create(final ProfileFragment fragmentVar) {
        return new LogoutConfirmListener(fragmentVar);
    }

    @Override
    public void onConfirm() {

        fragment.userSession.setLoggingOut(true);
        fragment.syncAndLogout();
    }
}
