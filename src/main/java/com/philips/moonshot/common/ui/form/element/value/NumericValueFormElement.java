/*
 * A plain numeric text field whose range limits, range message and focus default are read from XML
 * attributes and fed into a DecimalFormBinder built once in the constructor. That binder is
 * returned as the formatter and does the parsing and range checks. Committing, the focus default
 * and listener handling come from EditTextBookValueFormElement, and the remaining overrides pass
 * through to the shared helpers.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.binding.DecimalFormBinder;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

import java.math.BigDecimal;

public class NumericValueFormElement extends EditTextBookValueFormElement<BigDecimal> {
    /**
     * Built from the attributes, this is the field's only formatter and is never replaced.
     */
    private FormBinder<BigDecimal> rangeHandler;

    public NumericValueFormElement(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.formValueStyle);
        // The array is recycled only after the binder is built, because createRangeHandler reads
        // all four attributes from it.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NumericValueFormElement, 0, 0);
        rangeHandler = createRangeHandler(styledAttributes);
        styledAttributes.recycle();
        // setRawInputType changes only the keyboard that is requested, not the view's key
        // listener.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private DecimalFormBinder createRangeHandler(TypedArray a) {
        DecimalFormBinder.DecimalFormBuilder builder = new DecimalFormBinder.DecimalFormBuilder(this);
        // Limits are read as strings and parsed with the BigDecimal constructor, so a value such
        // as "2.5" keeps its decimals. A string that is not a number throws NumberFormatException
        // while the view is being inflated.
        if (a.hasValue(R.styleable.NumericValueFormElement_validationRangeMax)) {
            builder.maxValue(new BigDecimal(a.getString(R.styleable.NumericValueFormElement_validationRangeMax)));
        }
        if (a.hasValue(R.styleable.NumericValueFormElement_validationRangeMin)) {
            builder.minValue(new BigDecimal(a.getString(R.styleable.NumericValueFormElement_validationRangeMin)));
        }
        if (a.hasValue(R.styleable.NumericValueFormElement_validationRangeMessage)) {
            // The -1 fallback is never used, because hasValue was checked first.
            builder.rangeMessageId(a.getResourceId(R.styleable.NumericValueFormElement_validationRangeMessage, -1));
        }
        if (a.hasValue(R.styleable.NumericValueFormElement_defaultValueOnFocus)) {
            // The focus default is read as an integer, so it cannot carry decimals. For example,
            // 70 becomes BigDecimal 70 and is shown only when the field gains focus while empty.
            int defaultValueOnFocus = a.getInteger(R.styleable.NumericValueFormElement_defaultValueOnFocus, 0);
            setDefaultValueOnFocus(new BigDecimal(defaultValueOnFocus));
        }
        return builder.build();
    }

    @Override
    public FormBinder<BigDecimal> getFormatter() {
        return rangeHandler;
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
    public void setOnUnitTypeChanged(UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);

    }

}
