/*
 * Binds an EditTextBook to its trimmed text and validates that text as a feet-and-inches height.
 * The builder collects the bounds and message id and copies them into the binder in build().
 * validate requires non-empty text, then parses it with Height.parseFeetInches and compares it
 * with each bound that is set. A failure reports the message with both bounds formatted by
 * Height.formatFeetInches.
 */
package com.philips.moonshot.common.ui.form.binding;

import android.content.Context;
import android.text.TextUtils;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.EditTextBook;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;
import com.philips.moonshot.common.units.Height;

import java.math.BigDecimal;

public class RangeTextFormBinder implements FormBinder<String> {

    private EditTextBook editText;
    private BigDecimal minValue;
    private BigDecimal maxValue;
    private int rangeMessageId;

    @Override
    public void setValue(String value) {
        setText(value);
    }

    @Override
    public String getValue() {
        return getText();
    }

    private RangeTextFormBinder() {
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        // Trimmed, so the returned value and the range checks ignore surrounding spaces.
        return editText.getText().toString().trim();
    }

    @Override
    public ValidationResult validate() {
        Context context = editText.getContext();

        // The raw text is tested before any parsing, so an empty field gets the required-field
        // message rather than the range message.
        if (TextUtils.isEmpty(editText.getText())) {
            return ValidationResult.invalid(context.getString(R.string.required_field_text));
        }

        // Evaluation stops at the first failing check, with exceedsMax tried before belowMin;
        // every failure gives the same message, with min and max in feet and inches.
        if (!hasValue() || exceedsMax() || belowMin()) {
            return ValidationResult.invalid(context.getString(rangeMessageId,
                    Height.formatFeetInches(minValue), Height.formatFeetInches(maxValue)));
        }

        return ValidationResult.VALID;
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(editText.getText());
    }

    private boolean hasValue() {
        return getText() != null;
    }

    private boolean exceedsMax() {
        BigDecimal bigDecimal = Height.parseFeetInches(getText());
        // A null maxValue leaves the upper side open; the text is parsed anew on every call.
        return maxValue != null && ( bigDecimal.compareTo(maxValue) > 0);
    }

    private boolean belowMin() {
        BigDecimal bigDecimal = Height.parseFeetInches(getText());
        // Likewise a null minValue leaves the lower side open.
        return minValue != null && (bigDecimal.compareTo(minValue) < 0);
    }

    @Override
    public ValidationPresenter getFeedback() {
        // Returns null directly, the same result FormDefaults.defaultFeedback gives.
        return null;
    }

    public static class RangeTextFormBuilder {

        private final RangeTextFormBinder binder = new RangeTextFormBinder();
        private BigDecimal minValue;
        private BigDecimal maxValue;
        /**
         * Used unless rangeMessageId() replaces it; validate passes it the formatted min and max
         * as two format arguments.
         */
        private int rangeMessageId = R.string.validation_range_message;

        public RangeTextFormBuilder(EditTextBook editText) {
            binder.editText = editText;
        }

        /**
         * Unlike DecimalFormBuilder there is no pairing check, so a single bound is accepted;
         * setters called after build() no longer reach the binder.
         */
        public RangeTextFormBinder build() {
            binder.minValue = minValue;
            binder.maxValue = maxValue;
            binder.rangeMessageId = rangeMessageId;
            return binder;
        }

        public RangeTextFormBuilder maxValue(BigDecimal maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public RangeTextFormBuilder rangeMessageId(int rangeMessageId) {
            this.rangeMessageId = rangeMessageId;
            return this;
        }

        public RangeTextFormBuilder minValue(BigDecimal minValue) {
            this.minValue = minValue;
            return this;
        }

    }

}
