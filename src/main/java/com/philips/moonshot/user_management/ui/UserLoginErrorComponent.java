/*
 * Collects validation results per form element and shows the error text of every current failure
 * as one multi-line message in this TextView. present() records or clears one element's result and
 * then calls refreshMessage(). refreshMessage() rebuilds the text from the stored failures, or
 * hides the view when none remain.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Error component that shows the messages of all failed validations, one per line.
 */
public class UserLoginErrorComponent extends TextView implements ValidationPresenter {

    /**
     * Keyed by element, so each element adds at most one message. LinkedHashMap keeps the order in
     * which elements first failed, and replacing an existing key's value keeps its place.
     */
    private Map<ValueFormElement, ValidationResult> errors = new LinkedHashMap<>();

    public UserLoginErrorComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void present(ValueFormElement formElement, ValidationResult validationResult) {
        if (validationResult.isValid()) {
            errors.remove(formElement);
        } else {
            errors.put(formElement, validationResult);
        }
        refreshMessage();
    }

    private void refreshMessage(){
        StringBuilder builder = new StringBuilder();
        for (ValidationResult error : errors.values()) {
            builder.append(error.getErrorText()).append("\n");
        }
        if (builder.length() > 0) {
            // Drops the trailing newline: failures A then B build "A\nB\n", which is shown as
            // "A\nB".
            showMessage(builder.deleteCharAt(builder.length() - 1).toString());
        } else {
            hide();
        }
    }

    public void showMessage(String message){
        setText(message);

        int currentVisibility = getVisibility();
        if (currentVisibility == View.INVISIBLE || currentVisibility == View.GONE
                || getAlpha() == 0) {
            setVisibility(View.VISIBLE);
        }
    }

    public void hide(){
        // INVISIBLE hides the text but keeps the view's layout space.
        setVisibility(View.INVISIBLE);
    }
}
