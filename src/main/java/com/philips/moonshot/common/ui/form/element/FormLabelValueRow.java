/*
 * A form row pairing a label, read from the label attribute, with one value child declared in XML.
 * After inflation it inserts a created label element at index 0, checks that the child now at
 * index 1 is a ValueFormElement, gives both equal weighted widths and keeps the value element so
 * callers can reach its binder through getValue.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

public class FormLabelValueRow<T> extends FormHorizontalRow {
    private final String labelText;
    protected ValueFormElement<T> valueElement;
    private FormLabelElement labelView;

    public FormLabelValueRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormLabelValueRow, 0, 0);
        labelText = typedArray.getString(R.styleable.FormLabelValueRow_label);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        labelView = new FormLabelElement(getContext(), labelText);
        // Inserting at 0 pushes the XML-declared value view to index 1, which
        // getFormElementValueView relies on.
        addChild(labelView, weightedParams, 0);

        // With the label added, fewer than two children means the XML declared no value view; for
        // example an empty row has count 1 here and fails.
        if (getChildCount() < 2) {
            throw new IllegalStateException(String.format("Row with label '%s' is missing child implementing %s interface", labelText, ValueFormElement.class.getSimpleName()));
        }

        View valueView = getFormElementValueView();
        valueView.setLayoutParams(weightedParams);

        if (!(valueView instanceof ValueFormElement)) {
            throw new IllegalStateException(String.format("Row with label '%s' child does not implement %s interface", labelText, ValueFormElement.class.getSimpleName()));
        }
        valueElement = (ValueFormElement<T>) valueView;
    }

    public FormBinder<T> getValue() {
        return valueElement.getFormatter();
    }

    private View getFormElementValueView() {
        return getChildAt(1);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }
}
