/*
 * A horizontal row of four password-rule indicators (length, mixed case, special character, digit)
 * plus a chain of validators. The instance initializer registers five Validator objects, each
 * wrapping this row and forwarding to one of its validate methods. validate runs all of them in
 * list order and reports the last failing result. When updateVisuals is true, each check except
 * the invalid-characters rule also sets its label's enabled state and its companion drawable's
 * visibility. The constructor inflates the layout and binds the views, then sets every indicator
 * to the failing state.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.PasswordPatterns.Patterns;

import butterfork.Bind;
import butterfork.ButterFork;

import java.util.ArrayList;
import java.util.List;

public class PasswordValidationFormRow extends LinearLayout implements FormElement {

    /**
     * These views are assigned by the generated ViewBinder in the constructor. They are null
     * before binding and again after unbind.
     */
    @Bind("password_char_digit_check") TextView passwordCheckForDigitTextView;
    @Bind("password_char_digit_check_drawable") TextView passwordCheckForDigitTextViewDrawable;
    @Bind("password_char_special_check") TextView passwordCheckForSpecialCharTextView;
    @Bind("password_char_special_check_drawable") TextView passwordCheckForSpecialCharTextViewDrawable;
    @Bind("password_char_case_check") TextView passwordCheckForUpperLowerCaseTextView;
    @Bind("password_char_case_check_drawable") TextView passwordCheckForUpperLowerCaseTextViewDrawable;
    @Bind("password_char_length_check") TextView passwordCheckLengthTextView;
    @Bind("password_char_length_check_drawable") TextView passwordCheckLengthTextViewDrawable;

    /**
     * One rule per implementation. Passing updateVisuals as false tests a value without touching
     * any indicator.
     */
    interface Validator {
        ValidationResult validate(CharSequence value, boolean updateVisuals);
    }

    /**
     * Filled by the instance initializer, which runs before the constructor body. The list is
     * therefore complete even though the views are not bound yet.
     */
    List<Validator> validators = new ArrayList<>();

    {
        // Registration order decides which failure validate reports. If the digit rule and the
        // length rule both fail, LENGTH_TOO_SHORT is returned instead of NEEDS_1_DIGIT.
        validators.add(DigitValidator.create(this));
        validators.add(SpecialCharValidator.create(this));
        validators.add(UpperLowerCaseValidator.create(this));
        validators.add(LengthValidator.create(this));
        validators.add(InvalidCharsValidator.create(this));
    }

    public PasswordValidationFormRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        // Passing attachToRoot as true adds the layout's views as children of this row. Inflating
        // must happen before bind, because the bound ids live in that layout.
        LayoutInflater.from(getContext())
                .inflate(R.layout.password_validate_items_layout, this, true);
        // This row is both the target and the source, so the ids are looked up among the children
        // just inflated.
        ButterFork.bind(this, this);

        // Every indicator starts off, before any text has been validated.
        setContainsDigit(false);
        setContainsSpecialChar(false);
        setContainsUpperLowerCase(false);
        setCharLengthValid(false);
    }

    /**
     * The label's enabled state and its drawable's visibility follow the flag. INVISIBLE keeps the
     * drawable's space, so the row does not reflow when a rule toggles.
     */
    public void setContainsUpperLowerCase(boolean containsLowerUpperCase) {
        passwordCheckForUpperLowerCaseTextView.setEnabled(containsLowerUpperCase);
        passwordCheckForUpperLowerCaseTextViewDrawable.setVisibility(containsLowerUpperCase ? View.VISIBLE : View.INVISIBLE);
    }

    public void setContainsSpecialChar(boolean containsSpecialChar) {
        passwordCheckForSpecialCharTextView.setEnabled(containsSpecialChar);
        passwordCheckForSpecialCharTextViewDrawable.setVisibility(containsSpecialChar ? View.VISIBLE : View.INVISIBLE);
    }

    public void setContainsDigit(boolean containsDigit) {
        passwordCheckForDigitTextView.setEnabled(containsDigit);
        passwordCheckForDigitTextViewDrawable.setVisibility(containsDigit ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCharLengthValid(boolean charLengthValid) {
        passwordCheckLengthTextView.setEnabled(charLengthValid);
        passwordCheckLengthTextViewDrawable.setVisibility(charLengthValid ? View.VISIBLE : View.INVISIBLE);
    }

    // Runs every validator; the last failing result is returned.
    public ValidationResult validate(CharSequence value, boolean updateVisuals) {
        // Starting at VALID means a value that passes every rule, or an empty validator list,
        // returns VALID. No rule stops the loop early, so with updateVisuals true every indicator
        // is refreshed on each call.
        ValidationResult result = ValidationResult.VALID;
        for(Validator validator : validators) {
            ValidationResult newResult = validator.validate(value, updateVisuals);
            if(newResult != ValidationResult.VALID){
                result = newResult;
            }
        }

        return result;
    }

    final ValidationResult validateUpperLowerCase(CharSequence value, boolean updateVisuals) {
        // Uses matches(), so MIXED_CASE must match the whole value, not just a fragment of it; the
        // same applies to the other three patterns.
        boolean containsUpperLowerCase = Patterns.MIXED_CASE.matcher(value).matches();
        if (updateVisuals) {
            setContainsUpperLowerCase(containsUpperLowerCase);
        }
        return containsUpperLowerCase ?
                ValidationResult.VALID :
                ValidationResult.NEEDS_1_UPPER_AND_LOWER_CASE;
    }

    final ValidationResult validateDigit(CharSequence value, boolean updateVisuals) {
        boolean containsDigit = Patterns.HAS_DIGIT.matcher(value).matches();
        if (updateVisuals) {
            setContainsDigit(containsDigit);
        }
        return containsDigit ? ValidationResult.VALID : ValidationResult.NEEDS_1_DIGIT;
    }

    final ValidationResult validateSpecialChar(CharSequence value, boolean updateVisuals) {
        boolean containsSpecialChar = Patterns.HAS_SPECIAL.matcher(value).matches();
        if (updateVisuals) {
            setContainsSpecialChar(containsSpecialChar);
        }
        return containsSpecialChar ?
                ValidationResult.VALID :
                ValidationResult.NEEDS_1_SPECIAL_CHARACTER;
    }

    final ValidationResult validateLength(CharSequence value, boolean updateVisuals) {
        ValidationResult result = ValidationResult.VALID;
        // The two limits are checked separately, and a value cannot be both under 8 and over 32.
        // For example, 5 characters gives LENGTH_TOO_SHORT, 40 gives LENGTH_TOO_LONG, and 8 or 32
        // characters give VALID.
        boolean isTooLong = value.length() > 32;
        if (isTooLong) {
            result = ValidationResult.LENGTH_TOO_LONG;
        }
        boolean isTooShort = value.length() < 8;
        if (isTooShort) {
            result = ValidationResult.LENGTH_TOO_SHORT;
        }
        if (updateVisuals) {
            // The indicator is on only for lengths from 8 to 32 inclusive.
            setCharLengthValid(!isTooShort && !isTooLong);
        }
        return result;
    }

    final ValidationResult validateInvalidChars(CharSequence value, boolean updateVisuals) {
        // updateVisuals is unused here. A failure shows up only in the result, never in the row's
        // views.
        return Patterns.ALLOWED_CHARS.matcher(value).matches() ? ValidationResult.VALID : ValidationResult.CONTAINS_INVALID_CHARS;
    }

    @Override
    public void disable() {
        FormElementHelper.disable(this);
    }

    @Override
    public void enable() {
        FormElementHelper.enable(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    /**
     * messageResId names the string resource for a failure's text. VALID carries -1 instead of a
     * string resource, so resolve messageResId only for failures.
     */
    public enum ValidationResult {
        VALID(-1),
        LENGTH_TOO_SHORT(R.string.pw_length_too_short_text),
        LENGTH_TOO_LONG(R.string.pw_length_too_long_text),
        NEEDS_1_UPPER_AND_LOWER_CASE(R.string.pw_needs_1_upper_and_lowercase_character_text),
        NEEDS_1_SPECIAL_CHARACTER(R.string.pw_needs_1_special_character_text),
        NEEDS_1_DIGIT(R.string.pw_needs_1_number_text),
        CONTAINS_INVALID_CHARS(R.string.pw_contains_invalid_chars);

        public final int messageResId;

        ValidationResult(int messageResId) {
            this.messageResId = messageResId;
        }
    }
}
