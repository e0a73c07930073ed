/*
 * Adapts the row's special-character rule to Validator. validate passes the value and
 * updateVisuals to validateSpecialChar, which sets the special-character indicator only when that
 * flag is true.
 */
package com.philips.moonshot.common.ui.form.element;

final class SpecialCharValidator implements PasswordValidationFormRow.Validator {

    private final PasswordValidationFormRow row;

    private SpecialCharValidator(PasswordValidationFormRow row) {
        this.row = row;
    }

    static public PasswordValidationFormRow.Validator create(PasswordValidationFormRow row) {
        return new SpecialCharValidator(row);
    }

    @Override
    public PasswordValidationFormRow.ValidationResult validate(CharSequence value, boolean updateVisuals) {
        return row.validateSpecialChar(value, updateVisuals);
    }
}
