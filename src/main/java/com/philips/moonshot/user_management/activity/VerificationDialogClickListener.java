/*
 * Click listener bound to one ForgotPasswordVerificationActivity. onClick forwards the activity,
 * the clicked DialogInterface and the which index to
 * ForgotPasswordVerificationActivity.access$5800, adding no logic of its own.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

final class VerificationDialogClickListener implements DialogInterface.OnClickListener {
    private final ForgotPasswordVerificationActivity activity;

    private VerificationDialogClickListener(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface,int n) {
        // which is a button constant or a list position, as Android supplies it. Any choice made
        // on it happens in access$5800.
        ForgotPasswordVerificationActivity.access$5800(this.activity,dialogInterface,n);
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        return new VerificationDialogClickListener(forgotPasswordVerificationActivity);
    }
}
