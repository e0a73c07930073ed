/*
 * A label-value row that also shows a unit, chosen by MeasureType.fromId from the integer
 * unitFactory attribute, or -1 when that attribute is absent. Once the parent has set up label and
 * value, the bare value view is removed and a ValueUnitElement wrapping the same value element and
 * unit is added at the end in its place.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.units2.MeasureType;

public class FormLabelValueWithUnitRow<T> extends FormLabelValueRow<T> {

    private final MeasureType unit;

    public FormLabelValueWithUnitRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormLabelValueWithUnitRow, 0, 0);
        unit = MeasureType.fromId(typedArray.getInt(R.styleable.FormLabelValueWithUnitRow_unitFactory, -1));
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        removeView(valueElement.getView());
        addChild(new ValueUnitElement(getContext(), unit, valueElement), weightedParams);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

}
