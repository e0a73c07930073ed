/*
 * Routes a view click to AccountInfoFragment.onDialogClick. It passes the fragment and the
 * AlertDialog captured by create plus the clicked view, so the static handler learns which dialog
 * the click belongs to.
 */
package com.philips.moonshot.create_account.state;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class AccountInfoDialogClickListener implements View.OnClickListener {

    private final AccountInfoFragment fragment;
    /**
     * Fixed at creation, so each listener reports clicks against the one dialog it was built for.
     */
    private final AlertDialog dialog;

    private AccountInfoDialogClickListener(AccountInfoFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(AccountInfoFragment fragment, AlertDialog dialog) {
        return new AccountInfoDialogClickListener(fragment, dialog);
    }

    @Override
    public void onClick(View v) {
        AccountInfoFragment.onDialogClick(fragment, dialog, v);
    }
}
