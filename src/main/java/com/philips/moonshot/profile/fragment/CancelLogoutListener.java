/*
 * Confirm action of the offline logout prompt shown by ProfileFragment.logoutUser; confirming ends
 * the session locally through onLogoutFailed, with no sync and no server request.
 */
package com.philips.moonshot.profile.fragment;

import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;

final class CancelLogoutListener implements ConfirmDialogBuilder.ConfirmListener {

    private final ProfileFragment fragment;

    private CancelLogoutListener(final ProfileFragment fragmentVar) {

        fragment = fragmentVar;
    }

    public static ConfirmDialogBuilder.ConfirmListener create(final ProfileFragment fragmentVar) {

        return new CancelLogoutListener(fragmentVar);
    }

    @Override
    public void onConfirm() {
        fragment.onLogoutFailed();

    }
}
