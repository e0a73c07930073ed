/*
 * Builds a PasswordValidationFormRow without attributes and calls validate with a password. Each
 * test checks the returned ValidationResult and the checklist beside the field. An enabled check
 * text view marks a rule as met, and the length drawable shows when the length is acceptable. A
 * fresh row per test keeps checklist state from carrying over.
 */
package com.philips.moonshot.common.ui.form.element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.philips.moonshot.common.ui.form.element.PasswordValidationFormRow.ValidationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The password rules of the account forms, with the checklist the user sees beside the field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordValidationFormRowTest {

    private PasswordValidationFormRow row;

    @Before
    public void setUp() {
        row = new PasswordValidationFormRow(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void strongPasswordPassesAndTicksEveryRule() {
        assertEquals(ValidationResult.VALID, row.validate("Moonshot1!", true));
        // Enabled state is what marks a checklist rule as ticked.
        assertTrue(row.passwordCheckForDigitTextView.isEnabled());
        assertTrue(row.passwordCheckForSpecialCharTextView.isEnabled());
        assertTrue(row.passwordCheckForUpperLowerCaseTextView.isEnabled());
        assertEquals(View.VISIBLE, row.passwordCheckLengthTextViewDrawable.getVisibility());
    }

    @Test
    public void missingRuleIsReportedAndUnticked() {
        // "moonshot1!" lacks only an uppercase letter, so only that rule is unticked while the
        // digit rule stays ticked.
        assertEquals(ValidationResult.NEEDS_1_UPPER_AND_LOWER_CASE, row.validate("moonshot1!", true));
        assertFalse(row.passwordCheckForUpperLowerCaseTextView.isEnabled());
        assertTrue(row.passwordCheckForDigitTextView.isEnabled());
    }

    @Test
    public void laterRulesOutrankEarlierOnes() {
        // "abc" also lacks a digit, an uppercase letter and a special character, yet the reported
        // result is the length.
        assertEquals(ValidationResult.LENGTH_TOO_SHORT, row.validate("abc", true));
        // This 33-character password (three times "Moonshot1!" plus "xyz") is reported as too
        // long.
        assertEquals(ValidationResult.LENGTH_TOO_LONG, row.validate("Moonshot1!Moonshot1!Moonshot1!xyz", false));
        // The space makes the password fail on invalid characters despite meeting the other rules.
        assertEquals(ValidationResult.CONTAINS_INVALID_CHARS, row.validate("Moon shot1!", false));
    }
}
