/*
 * Turns a dialog button click into SecretQuestionInputActivity.onDialogOk, passing along the
 * activity and HashMap stored at creation with the dialog and button value from the click.
 */
package com.philips.moonshot.user_management.activity;

import android.content.DialogInterface;

import java.util.HashMap;

final class SecretQuestionDialogOkListener implements android.content.DialogInterface.OnClickListener {
    private final SecretQuestionInputActivity activity;
    private final HashMap map;

    private SecretQuestionDialogOkListener(SecretQuestionInputActivity secretquestioninputactivity, HashMap hashmap) {
        activity = secretquestioninputactivity;
        map = hashmap;
    }

    public static android.content.DialogInterface.OnClickListener create(SecretQuestionInputActivity secretquestioninputactivity, HashMap hashmap) {
        return new SecretQuestionDialogOkListener(secretquestioninputactivity, hashmap);
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // The int is the button value the dialog supplies, passed on as is. This listener does not
        // check which button was pressed.
        SecretQuestionInputActivity.onDialogOk(activity, map, dialoginterface, i);
    }
}
