/*
 * Adapts the row's length rule to Validator. validate passes the value to validateLength, which
 * accepts 8 to 32 characters and sets the length indicator when updateVisuals is true.
 */
package com.philips.moonshot.common.ui.form.element;

final class LengthValidator implements PasswordValidationFormRow.Validator {

    private final PasswordValidationFormRow row;

    private LengthValidator(PasswordValidationFormRow row) {
        this.row = row;
    }

    static public PasswordValidationFormRow.Validator create(PasswordValidationFormRow row) {
        return new LengthValidator(row);
    }

    @Override
    public PasswordValidationFormRow.ValidationResult validate(CharSequence value, boolean updateVisuals) {
        return row.validateLength(value, updateVisuals);
    }
}
