/*
 * Forwards the form validator's result to ProvideEmailState.sendResetRequest, which sends the
 * request only when isValid is true, so a false result ends there. Instances are built only
 * through forState.
 */
package com.philips.moonshot.user_management.state;

import com.philips.moonshot.common.ui.form.validation.FormValidator;

final class ProvideEmailStateCallback implements FormValidator.ValidationCallback {
    private final ProvideEmailState state;

    private ProvideEmailStateCallback(ProvideEmailState state) {
        this.state = state;
    }

    public static FormValidator.ValidationCallback forState(ProvideEmailState state) {
        return new ProvideEmailStateCallback(state);
    }

    @Override
    public void onValidated(boolean isValid) {
        state.sendResetRequest(isValid);
    }
}
