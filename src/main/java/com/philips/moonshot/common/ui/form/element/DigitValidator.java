/*
 * Adapts the row's digit rule to the Validator interface. create wraps one row, and validate
 * passes the value and the updateVisuals flag to that row's validateDigit and returns its result
 * unchanged.
 */
package com.philips.moonshot.common.ui.form.element;

final class DigitValidator implements PasswordValidationFormRow.Validator {

    private final PasswordValidationFormRow row;

    private DigitValidator(PasswordValidationFormRow row) {
        this.row = row;
    }

    static public PasswordValidationFormRow.Validator create(PasswordValidationFormRow row) {
        return new DigitValidator(row);
    }

    @Override
    public PasswordValidationFormRow.ValidationResult validate(CharSequence value, boolean updateVisuals) {
        return row.validateDigit(value, updateVisuals);
    }
}
