/*
 * Carries a validation outcome and optional error text. VALID is a shared instance with null text,
 * invalid(text) creates a failing result, and the package-private constructor keeps any other
 * creation inside this package.
 */
package com.philips.moonshot.common.ui.form.validation;

public class ValidationResult {

    public static ValidationResult VALID = new ValidationResult(true, null);

    private boolean valid;

    String errorText;

    ValidationResult(boolean valid, String errorText) {
        this.valid = valid;
        this.errorText = errorText;
    }

    public static ValidationResult invalid(String errorText) {
        return new ValidationResult(false, errorText);
    }

    public boolean isValid() {
        return valid;
    }

    public String getErrorText() {
        return errorText;
    }
}
