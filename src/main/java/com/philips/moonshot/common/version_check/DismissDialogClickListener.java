/*
 * Cancel button handler for optional upgrade reminders. It closes the dialog. One stateless
 * instance is shared by every dialog.
 */
package com.philips.moonshot.common.version_check;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    private static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    private DismissDialogClickListener() {
    }

    public static DialogInterface.OnClickListener create() {
        return INSTANCE;
    }

    @Override public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
