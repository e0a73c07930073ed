/*
 * Bridges a CompoundButton check-state change to AccountInfoFragment.onCheckChanged. It forwards
 * the stored fragment together with the button and its new checked state, and instances come only
 * from create because the constructor is private.
 */
package com.philips.moonshot.create_account.state;

import android.widget.CompoundButton;

final class AccountInfoCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final AccountInfoFragment fragment;

    private AccountInfoCheckChangeListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(AccountInfoFragment fragment) {
        return new AccountInfoCheckChangeListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AccountInfoFragment.onCheckChanged(fragment, buttonView, isChecked);
    }
}
