/*
 * DialogInterface.OnClickListener for a ForgotPasswordVerificationActivity. Each click passes the
 * activity, the dialog and Android's which value to
 * ForgotPasswordVerificationActivity.access$7000, which decides the outcome.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

final class VerificationDialogCancelListener implements DialogInterface.OnClickListener {
    private final ForgotPasswordVerificationActivity activity;

    private VerificationDialogCancelListener(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface,int n) {
        // The dialog and the which value are forwarded untouched. Android gives a button constant
        // for button clicks or a list position for items.
        ForgotPasswordVerificationActivity.access$7000(this.activity,dialogInterface,n);
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        return new VerificationDialogCancelListener(forgotPasswordVerificationActivity);
    }
}
