/*
 * Connects the four child views of a PasswordWithShowFormComponent to its fields by resource id,
 * and clears those fields on unbind. There are no confirmation views here; the show-password
 * switch takes their place, and every id must exist in the view passed as source.
 */
package com.philips.moonshot.common.ui.form.element.value;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class PasswordWithShowFormComponent$$ViewBinder<T extends PasswordWithShowFormComponent> implements ButterFork.ViewBinder<T> {

    @Override
    public void bind(final ButterFork.Finder finder, T target, Object source) {
        target.passwordLabelValueRow = finder.castView(finder.findRequiredView(source, R.id.form_row_create_account_password, "field 'passwordLabelValueRow'"), R.id.form_row_create_account_password, "field 'passwordLabelValueRow'");
        target.passwordValueFormElement = finder.castView(finder.findRequiredView(source, R.id.form_row_value_create_account_password, "field 'passwordValueFormElement'"), R.id.form_row_value_create_account_password, "field 'passwordValueFormElement'");
        target.elementValidatePassword = finder.castView(finder.findRequiredView(source, R.id.form_row_value_create_account_password_validation, "field 'elementValidatePassword'"), R.id.form_row_value_create_account_password_validation, "field 'elementValidatePassword'");
        // castView assigns this to a Switch field, so the layout's view with this id must be a
        // Switch.
        target.showPasswordSwitch = finder.castView(finder.findRequiredView(source, R.id.show_password_switch, "field 'showPasswordSwitch'"), R.id.show_password_switch, "field 'showPasswordSwitch'");
    }

    @Override
    public void unbind(T target) {
        target.passwordLabelValueRow = null;
        target.passwordValueFormElement = null;
        target.elementValidatePassword = null;
        target.showPasswordSwitch = null;
    }
}
