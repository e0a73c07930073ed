/*
 * Adapts the row's mixed-case rule to Validator. validate passes the value and updateVisuals to
 * validateUpperLowerCase, which sets the case indicator only when that flag is true.
 */
package com.philips.moonshot.common.ui.form.element;

final class UpperLowerCaseValidator implements PasswordValidationFormRow.Validator {

    private final PasswordValidationFormRow row;

    private UpperLowerCaseValidator(PasswordValidationFormRow row) {
        this.row = row;
    }

    static public PasswordValidationFormRow.Validator create(PasswordValidationFormRow row) {
        return new UpperLowerCaseValidator(row);
    }

    @Override
    public PasswordValidationFormRow.ValidationResult validate(CharSequence value, boolean updateVisuals) {
        return row.validateUpperLowerCase(value, updateVisuals);
    }
}
