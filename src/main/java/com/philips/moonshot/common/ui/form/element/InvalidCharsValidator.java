/*
 * Adapts the row's allowed-characters rule to Validator. validate passes the value to
 * validateInvalidChars, which ignores updateVisuals, so this rule never changes the row's
 * indicators.
 */
package com.philips.moonshot.common.ui.form.element;

final class InvalidCharsValidator implements PasswordValidationFormRow.Validator {

    private final PasswordValidationFormRow row;

    private InvalidCharsValidator(PasswordValidationFormRow row) {
        this.row = row;
    }

    static public PasswordValidationFormRow.Validator create(PasswordValidationFormRow row) {
        return new InvalidCharsValidator(row);
    }

    @Override
    public PasswordValidationFormRow.ValidationResult validate(CharSequence value, boolean updateVisuals) {
        return row.validateInvalidChars(value, updateVisuals);
    }
}
