/*
 * Relays FieldValidator validation-state changes to AccountInfoFragment.onAccountInfoValidated. It
 * passes the captured fragment and the new valid flag, so the fragment can react whenever the form
 * flips between valid and invalid.
 */
package com.philips.moonshot.create_account.state;

import com.philips.moonshot.common.ui.form.validation.FieldValidator;

final class AccountInfoToggleListener implements FieldValidator.ValidationListener {

    private final AccountInfoFragment fragment;

    private AccountInfoToggleListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static FieldValidator.ValidationListener create(AccountInfoFragment fragment) {
        return new AccountInfoToggleListener(fragment);
    }

    @Override
    public void onValidationChanged(boolean valid) {
        AccountInfoFragment.onAccountInfoValidated(fragment, valid);
    }
}
