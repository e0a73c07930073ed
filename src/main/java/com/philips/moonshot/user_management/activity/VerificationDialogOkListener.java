/*
 * DialogInterface.OnClickListener holding one ForgotPasswordVerificationActivity. Each click
 * forwards that activity, the dialog and the which value to
 * ForgotPasswordVerificationActivity.access$6900.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

final class VerificationDialogOkListener implements DialogInterface.OnClickListener {
    private final ForgotPasswordVerificationActivity activity;

    private VerificationDialogOkListener(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface,int n) {
        // All three values are passed as received, so any branching on which button was pressed
        // happens in access$6900.
        ForgotPasswordVerificationActivity.access$6900(this.activity,dialogInterface,n);
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        return new VerificationDialogOkListener(forgotPasswordVerificationActivity);
    }
}
