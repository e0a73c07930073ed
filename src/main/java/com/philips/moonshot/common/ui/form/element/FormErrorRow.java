/*
 * A full-width row that shows one validation error message under a form field. The constructor
 * inflates the form_error_row layout into itself, binds errorTextView, sets the error background
 * and layout params, then shows the given text; setErrorText can replace it later.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.philips.moonshot.R;

import butterfork.Bind;
import butterfork.ButterFork;

public class FormErrorRow extends LinearLayout implements FormElement {
    @Bind("form_error_row_text") TextView errorTextView;

    public FormErrorRow(Context context, String errorText) {
        super(context, null);
        inflate(context, R.layout.form_error_row, this);
        // Binding must follow inflation, because errorTextView is looked up among the inflated
        // children; without it setErrorText would hit a null field.
        ButterFork.bind(this);

        setBackgroundResource(R.drawable.form_row_error_background);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setErrorText(errorText);
    }

    public void setErrorText(CharSequence errorText) {
        errorTextView.setText(errorText);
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
}
