/*
 * Binds a string element to its trimmed text, checked against an optional regular expression. The
 * builder compiles the pattern and takes the message, and build() accepts either both or neither.
 * validate reports the message when the trimmed text fails a full match.
 */
package com.philips.moonshot.common.ui.form.binding;

import android.text.TextUtils;

import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;

import java.util.regex.Pattern;

public class PatternFormBinder implements FormBinder<String> {

    private StringValueFormElement element;
    private Pattern pattern;
    private String message;

    private PatternFormBinder() {
    }

    @Override
    public void setValue(String value) {
        setText(value);
    }

    @Override
    public String getValue() {
        return getText();
    }


    public void setText(String text) {
        element.setText(text);
    }

    public String getText() {
        // Surrounding whitespace is dropped: "  abc " reads and validates as "abc".
        return element.getText().toString().trim();
    }

    @Override
    public ValidationResult validate() {
        // With no pattern any text passes, even empty text; matches() needs the whole trimmed text
        // to fit the expression.
        if (  pattern != null && !pattern.matcher(getText()).matches()) {
            return ValidationResult.invalid(message);
        }

        return ValidationResult.VALID;
    }

    @Override
    public boolean isEmpty() {
        // Tests the raw text, so "   " counts as not empty even though getText returns "".
        return TextUtils.isEmpty(element.getText());
    }

    @Override
    public ValidationPresenter getFeedback() {
        return FormDefaults.defaultFeedback(this);
    }

    public static class PatternFormBuilder {

        private final PatternFormBinder binder = new PatternFormBinder();

        public PatternFormBuilder(StringValueFormElement element) {
            binder.element = element;
        }

        public void setPattern(String pattern) {
            // An invalid expression throws PatternSyntaxException here.
            binder.pattern = Pattern.compile(pattern);
        }

        public void setMessage(String message) {
            binder.message = message;
        }

        public PatternFormBinder build() {
            // A pattern with message "" gives false ^ true and throws; neither set gives true ^
            // true, which passes.
            if (binder.pattern == null ^ TextUtils.isEmpty(binder.message)) {
                throw new IllegalStateException("Either validation message or validation pattern not specified");
            }
            return binder;
        }

    }

}
