/*
 * Turns a dialog button click into a call to SecretQuestionInputActivity.onDialogCancel. It passes
 * the activity and HashMap captured at creation, plus the clicked dialog and button value.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

import java.util.HashMap;

final class SecretQuestionDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    private final SecretQuestionInputActivity activity;
    private final HashMap map;

    private SecretQuestionDialogCancelListener(SecretQuestionInputActivity secretquestioninputactivity, HashMap hashmap) {
        activity = secretquestioninputactivity;
        // The map is kept by reference, not copied, so onDialogCancel sees any changes made to it
        // after this listener was created.
        map = hashmap;
    }

    public static android.content.DialogInterface.OnClickListener create(SecretQuestionInputActivity secretquestioninputactivity, HashMap hashmap) {
        return new SecretQuestionDialogCancelListener(secretquestioninputactivity, hashmap);
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        SecretQuestionInputActivity.onDialogCancel(activity, map, dialoginterface, i);
    }
}
