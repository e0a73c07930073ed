/*
 * Shared, stateless dialog click listener created once in the static initializer. onClick sends
 * only the dialog and the which value to the static
 * ForgotPasswordVerificationActivity.access$7100, with no activity captured.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

final class VerificationDialogDismissListener implements DialogInterface.OnClickListener {
    private static final VerificationDialogDismissListener INSTANCE;

    private VerificationDialogDismissListener() {}

    @Override
    public void onClick(DialogInterface dialogInterface,int n) {
        ForgotPasswordVerificationActivity.access$7100(dialogInterface,n);
    }

    /**
     * Every caller receives this same object, because no state is kept.
     */
    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE = new VerificationDialogDismissListener();
    }
}
