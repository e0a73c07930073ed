/*
 * A single stateless listener. One eagerly created instance forwards every dialog button press to
 * the static AccountInfoFragment.onDismissDialog, without capturing any fragment.
 */
package com.philips.moonshot.create_account.state;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    private static final DismissDialogListener instance = new DismissDialogListener();

    private DismissDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountInfoFragment.onDismissDialog(dialog, which);
    }
}
