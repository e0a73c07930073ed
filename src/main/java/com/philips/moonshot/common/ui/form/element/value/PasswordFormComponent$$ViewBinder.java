/*
 * Wires the five child views of a PasswordFormComponent to its fields and clears them again. bind
 * looks up each view by its resource id inside source, casts it to the field's type and assigns
 * it; unbind sets the same five fields back to null. bind needs the layout holding those ids to be
 * inflated first, since every lookup is a required one.
 */
package com.philips.moonshot.common.ui.form.element.value;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class PasswordFormComponent$$ViewBinder<T extends PasswordFormComponent> implements ButterFork.ViewBinder<T> {

    @Override
    public void bind(final ButterFork.Finder finder, T target, Object source) {
        // The ids match the names in the @Bind annotations on the target's fields, so renaming a
        // @Bind name or a layout id means keeping all three in step.
        target.passwordLabelValueRow = finder.castView(finder.findRequiredView(source, R.id.form_row_create_account_password, "field 'passwordLabelValueRow'"), R.id.form_row_create_account_password, "field 'passwordLabelValueRow'");
        target.passwordValueFormElement = finder.castView(finder.findRequiredView(source, R.id.form_row_value_create_account_password, "field 'passwordValueFormElement'"), R.id.form_row_value_create_account_password, "field 'passwordValueFormElement'");
        target.passwordConfirmationLabelValueRow = finder.castView(finder.findRequiredView(source, R.id.form_row_create_account_password_confirm, "field 'passwordConfirmationLabelValueRow'"), R.id.form_row_create_account_password_confirm, "field 'passwordConfirmationLabelValueRow'");
        target.passwordConfirmValueFormElement = finder.castView(finder.findRequiredView(source, R.id.form_row_value_create_account_password_confirm, "field 'passwordConfirmValueFormElement'"), R.id.form_row_value_create_account_password_confirm, "field 'passwordConfirmValueFormElement'");
        target.elementValidatePassword = finder.castView(finder.findRequiredView(source, R.id.form_row_value_create_account_password_validation, "field 'elementValidatePassword'"), R.id.form_row_value_create_account_password_validation, "field 'elementValidatePassword'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's hold on the views, and the fields stay unusable
        // until bind runs again.
        target.passwordLabelValueRow = null;
        target.passwordValueFormElement = null;
        target.passwordConfirmationLabelValueRow = null;
        target.passwordConfirmValueFormElement = null;
        target.elementValidatePassword = null;
    }
}
