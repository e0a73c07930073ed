/*
 * Forwards a dialog button press to AccountInfoFragment.onDialogButton. It passes the captured
 * fragment, the dialog, and the which value Android supplies to identify the pressed button or
 * item.
 */
package com.philips.moonshot.create_account.state;

import android.content.DialogInterface;

final class AccountInfoDialogListener implements DialogInterface.OnClickListener {

    private final AccountInfoFragment fragment;

    private AccountInfoDialogListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(AccountInfoFragment fragment) {
        return new AccountInfoDialogListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountInfoFragment.onDialogButton(fragment, dialog, which);
    }
}
