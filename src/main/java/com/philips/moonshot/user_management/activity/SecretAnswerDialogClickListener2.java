/*
 * DialogInterface.OnClickListener bound to a ForgotPasswordSecretAnswerActivity and a HashMap
 * chosen at creation. onClick hands both, plus the clicked dialog and the index Android reports,
 * to ForgotPasswordSecretAnswerActivity.access$7000.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

import java.util.HashMap;

final class SecretAnswerDialogClickListener2 implements DialogInterface.OnClickListener {
    private final ForgotPasswordSecretAnswerActivity activity;
    /**
     * The listener keeps the reference it was given and makes no copy, so changes made to the map
     * after create are seen when the click arrives.
     */
    private final HashMap map;

    private SecretAnswerDialogClickListener2(ForgotPasswordSecretAnswerActivity forgotPasswordSecretAnswerActivity, HashMap hashMap) {
        this.activity = forgotPasswordSecretAnswerActivity;
        this.map = hashMap;
    }

    @Override
    public void onClick(DialogInterface dialogInterface,int n) {
        // n is Android's which value: a button constant for dialog buttons, or the position for
        // list items.
        ForgotPasswordSecretAnswerActivity.access$7000(this.activity,this.map,dialogInterface,n);
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordSecretAnswerActivity forgotPasswordSecretAnswerActivity,HashMap hashMap) {
        return new SecretAnswerDialogClickListener2(forgotPasswordSecretAnswerActivity,hashMap);
    }
}
