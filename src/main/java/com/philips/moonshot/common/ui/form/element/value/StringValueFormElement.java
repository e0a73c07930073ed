/*
 * A text form element whose value is a String and whose validation is configured from XML
 * attributes. The constructor reads an optional regular expression, an optional error message and
 * an optional default string for focus. It builds a PatternFormBinder from the first two, and
 * getFormatter hands that binder to the form.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.binding.PatternFormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

public class StringValueFormElement extends EditTextBookValueFormElement<String> {

    private FormBinder<String> formValue;

    public StringValueFormElement(Context context, AttributeSet attrs) {
        // R.attr.formValueStyle is passed as the default style attribute, so a theme can style
        // every such element through it.
        super(context, attrs, R.attr.formValueStyle);
        // With zero default style and resource here, only attributes set on the element or its XML
        // style are read for this styleable.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StringValueFormElement, 0, 0);
        formValue = buildValidator(styledAttributes);

        styledAttributes.recycle();
    }

    private PatternFormBinder buildValidator(TypedArray styledAttributes) {
        PatternFormBinder.PatternFormBuilder builder = new PatternFormBinder.PatternFormBuilder(this);

        // Each setting is applied only when its attribute is present, so any missing one keeps the
        // builder's own default.
        if (styledAttributes.hasValue(R.styleable.StringValueFormElement_validationRegexp)) {
            builder.setPattern(styledAttributes.getString(R.styleable.StringValueFormElement_validationRegexp));
        }

        if (styledAttributes.hasValue(R.styleable.StringValueFormElement_validationRegexpMessage)) {
            builder.setMessage(styledAttributes.getString(R.styleable.StringValueFormElement_validationRegexpMessage));
        }

        // This attribute does not feed the binder; it goes to the element's focus default instead.
        if (styledAttributes.hasValue(R.styleable.StringValueFormElement_defaultStringOnFocus)) {
            setDefaultValueOnFocus(styledAttributes.getString(R.styleable.StringValueFormElement_defaultStringOnFocus));
        }

        return builder.build();
    }

    @Override
    public FormBinder<String> getFormatter() {
        return formValue;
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
    public FormElement getParentRow() {
        // Unlike the password components, which are their own row, this element looks upward for
        // its enclosing row.
        return ValueFormElementUtils.findParentRow(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    @Override
    public void setOnUnitTypeChanged(UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);
    }
}
