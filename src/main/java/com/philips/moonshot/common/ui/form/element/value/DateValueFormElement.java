/*
 * A date form field that reads a display format and a minimum age limit from XML attributes,
 * builds a DateFormBinder from them once in the constructor, and returns that binder as its
 * formatter. Enable, disable, parent-row lookup, view access, default value and unit-change wiring
 * are each passed on to FormElementHelper or ValueFormElementUtils, so the binder is the only
 * state this class adds.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.binding.DateFormBinder;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

public class DateValueFormElement extends TextViewBookValueFormElement {

    private final DateFormBinder valueHandler;

    public DateValueFormElement(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.formDatePickerStyle);
        // Zero is passed for both the default style attribute and the default style resource, so
        // no extra style is applied here. The array is recycled right after the binder is built,
        // because createValueHandler is its only reader.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DateValueFormElement, 0, 0);
        valueHandler = createValueHandler(styledAttributes);
        styledAttributes.recycle();
        // With focus turned off, the view cannot take keyboard focus, so text cannot be typed
        // straight into it.
        setFocusable(false);
    }

    private DateFormBinder createValueHandler(TypedArray a) {
        DateFormBinder.DateFormBuilder builder = new DateFormBinder.DateFormBuilder(this);
        // Each builder setting is applied only when its attribute is present in the layout, so a
        // missing attribute leaves the builder's own default in place instead of forcing null or
        // 0.
        if (a.hasValue(R.styleable.DateValueFormElement_uiFormat)) {
            builder.setDateFormat(a.getString(R.styleable.DateValueFormElement_uiFormat));
        }
        if (a.hasValue(R.styleable.DateValueFormElement_minDateLimitInYears)) {
            // The 0 fallback is never used, because hasValue was checked first.
            builder.setMinAge(a.getInteger(R.styleable.DateValueFormElement_minDateLimitInYears, 0));
        }
        return builder.build();
    }

    @Override
    public FormBinder getFormatter() {
        // This is the same binder built in the constructor, and it is set before construction
        // finishes.
        return valueHandler;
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
        return ValueFormElementUtils.findParentRow(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    @Override
    public void setDefaultValueOnFocus(Object defaultValue) {
        ValueFormElementUtils.setDefaultValue(this, defaultValue);
    }

    @Override
    public void setOnUnitTypeChanged(ValueFormElement.UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);
    }

}
