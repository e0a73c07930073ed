/*
 * A text label used as a section header in a form, whose text comes from the header_label
 * attribute of the FormHeaderLabelRow styleable; it joins the form element contract by passing
 * enable, disable and view access to FormElementHelper.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.TextViewBook;

public class FormHeaderLabel extends TextViewBook implements FormElement {

    private String headerLabel;

    public FormHeaderLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormHeaderLabelRow, 0, 0);
        // If the attribute is absent, getString returns null and the label shows no text.
        headerLabel = typedArray.getString(R.styleable.FormHeaderLabelRow_header_label);
        typedArray.recycle();
        setText(headerLabel);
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
