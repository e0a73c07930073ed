/*
 * Binds an EditTextBook to an optional BigDecimal in the default locale's number format. The
 * builder installs a DecimalInputFilter on the field. In build() it compiles the pattern that
 * filter checks and formats the range message once. Reading maps either separator to the locale's
 * before parsing. validate gives the required-field message for empty text and rangeMessage for
 * unparsable or out-of-range values.
 */
package com.philips.moonshot.common.ui.form.binding;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.EditTextBook;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.regex.Pattern;

public class DecimalFormBinder implements FormBinder<BigDecimal> {

    /**
     * DecimalInputFilter reads this on every edit; it stays null until DecimalFormBuilder.build()
     * assigns it, so build() must run before the user types.
     */
    Pattern pattern;

    private EditTextBook editText;
    private DecimalFormat format;
    private BigDecimal minValue;
    private BigDecimal maxValue;
    private String rangeMessage;
    private int rangeMessageId;
    private int decimalPlaces;

    @Override
    public void setValue(BigDecimal value) {
        setDecimalValue(value);
    }

    @Override
    public BigDecimal getValue() {
        return getDecimalValue();
    }

    private DecimalFormBinder() {
        format = (DecimalFormat) DecimalFormat.getInstance();
        // parseObject then returns BigDecimal, which the cast in parseDecimal relies on; with
        // grouping off, formatted values carry no group separators the input pattern could not
        // match.
        format.setParseBigDecimal(true);
        format.setGroupingUsed(false);
    }

    public void setDecimalValue(BigDecimal value) {
        // A null value clears the field; digits beyond the maximum set by decimalPlaces() are
        // rounded away when formatting.
        editText.setText(value == null ? null : format.format(value));
    }

    private BigDecimal parseDecimal(String text) {
        BigDecimal value = null;
        try {
            String normalized = normalizeInput(text);
            // Empty text normalizes to null and yields null; text the format cannot parse also
            // yields null through the caught ParseException.
            value = normalized == null ? null : (BigDecimal) format.parseObject(normalized);
        } catch (ParseException e) {
            // unparsable input yields no value
        }
        return value;
    }

    public BigDecimal getDecimalValue() {
        return parseDecimal(editText.getText().toString());
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(editText.getText());
    }

    @Override
    public ValidationResult validate() {
        Context context = editText.getContext();

        if (TextUtils.isEmpty(editText.getText())) {
            return ValidationResult.invalid(context.getString(R.string.required_field_text));
        }

        // hasValue runs first and || stops there, so isBelowMin and isAboveMax never call
        // compareTo on a null parse result.
        if (!hasValue() || isBelowMin() || isAboveMax()) {
            return ValidationResult.invalid(rangeMessage);
        }

        return ValidationResult.VALID;
    }

    private boolean hasValue() {
        return getDecimalValue() != null;
    }

    @Override
    public ValidationPresenter getFeedback() {
        return FormDefaults.defaultFeedback(this);
    }

    public static class DecimalFormBuilder {

        final DecimalFormBinder binder = new DecimalFormBinder();
        private BigDecimal minValue;
        private BigDecimal maxValue;
        private int rangeMessageId = R.string.validation_range_message;
        private int decimalPlaces;

        public DecimalFormBuilder(EditTextBook editText) {
            binder.editText = editText;
            editText.setFilters(new InputFilter[]{DecimalInputFilter.create(this)});
        }

        public DecimalFormBuilder maxValue(BigDecimal maxValue) {
            this.maxValue = maxValue;
            return this;
        }

        public DecimalFormBuilder minValue(BigDecimal minValue) {
            this.minValue = minValue;
            return this;
        }

        public DecimalFormBuilder rangeMessageId(int rangeMessageId) {
            this.rangeMessageId = rangeMessageId;
            return this;
        }

        public DecimalFormBuilder decimalPlaces(int decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            binder.format.setMaximumFractionDigits(decimalPlaces);
            return this;
        }

        public DecimalFormBinder build() {
            // Bounds come as a pair: minValue given with maxValue null makes the XOR true and
            // throws; neither given means no range check.
            if (maxValue == null ^ minValue == null) {
                throw new IllegalStateException("One of {maxValue, minValue} not specified for form element: " + binder.editText);
            }

            binder.minValue = minValue;
            binder.maxValue = maxValue;
            binder.rangeMessageId = rangeMessageId;
            binder.decimalPlaces = decimalPlaces;

            binder.updateRangeMessage();

            if ( decimalPlaces > 0 ) {
                // With decimalPlaces 2 this accepts "0", "12", "12." and "12,34" and rejects "012"
                // and "12.345"; both separators are allowed because normalizeInput maps either
                // one.
                binder.pattern = Pattern.compile("0|[1-9][0-9]*([\\.,][0-9]{0,"+decimalPlaces+"})?");
            } else {
            	binder.pattern = Pattern.compile("0|[1-9][0-9]*");
            }

            return binder;
        }

    }

    public String normalizeInput(String str) {

        if (TextUtils.isEmpty(str)) {
            return null;
        }

        char separator = format.getDecimalFormatSymbols().getDecimalSeparator();
        // With a ',' locale separator, "12.5" becomes "12,5".
        String normalized = str.replace(',', separator).replace('.', separator);

        // a trailing separator gets a zero digit appended so the text still parses
        if (normalized.indexOf(separator) == normalized.length() - 1) {
            // With a '.' separator, "12." becomes "12.0"; text with no separator gives indexOf -1,
            // which never equals length - 1 because empty text returned earlier.
            normalized = normalized + format.getDecimalFormatSymbols().getZeroDigit();
        }

        return normalized;

    }

    private void updateRangeMessage() {
        Context context = editText.getContext();
        if (minValue == null || maxValue == null) {
            return;
        }
        // Bounds are shown at the field's precision with HALF_DOWN: maxValue 300.05 at one decimal
        // place gives "300.0", and minValue 30 gives "30.0".
        String min = minValue.setScale(decimalPlaces, BigDecimal.ROUND_HALF_DOWN).toString();
        String max = maxValue.setScale(decimalPlaces, BigDecimal.ROUND_HALF_DOWN).toString();
        rangeMessage = context.getString(rangeMessageId, min, max);
    }

    private boolean isAboveMax() {
        // A null bound disables that side; the text is parsed again on every call.
        return maxValue != null && (getDecimalValue().compareTo(maxValue) > 0);
    }

    private boolean isBelowMin() {
        return minValue != null && (getDecimalValue().compareTo(minValue) < 0);
    }

}
