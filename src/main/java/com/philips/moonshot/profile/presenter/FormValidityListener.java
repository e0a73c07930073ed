/*
 * Validation callback installed by EditProfilePresenter. Each result is stored in saveEnabled,
 * which submitForm checks, and is copied onto the save menu item.
 */
package com.philips.moonshot.profile.presenter;

import com.philips.moonshot.common.ui.form.validation.FormValidator;

final class FormValidityListener implements FormValidator.ValidationCallback {

    private final EditProfilePresenter presenter;

    private FormValidityListener(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static FormValidator.ValidationCallback create(final EditProfilePresenter presenter) {
        return new FormValidityListener(presenter);
    }

    @Override
    public void onValidated(final boolean valid) {
        this.presenter.saveEnabled = valid;
        // The menu item stays null until onCreateOptionsMenu runs, so results that arrive earlier
        // update only the flag.
        if (this.presenter.saveMenuItem != null) {
            this.presenter.saveMenuItem.setEnabled(valid);
        }
    }
}
