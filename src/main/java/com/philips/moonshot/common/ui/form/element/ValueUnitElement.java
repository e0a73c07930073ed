/*
 * Pairs a value input with a unit label in one horizontal row, the default orientation of
 * LinearLayout. The constructor adds the value view first, creates the unit label for the measure
 * type, then registers a listener holding that label on the value view. enable and disable go to
 * both children instead of to this layout.
 */
package com.philips.moonshot.common.ui.form.element;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;
import com.philips.moonshot.common.units2.MeasureType;

public class ValueUnitElement<TYPE> extends LinearLayout implements FormElement {

    private final ValueFormElement<TYPE> valueView;
    private final FormUnitElement unitView;

    public ValueUnitElement(Context context, MeasureType measureType, ValueFormElement<TYPE> valueView) {
        super(context, null);
        this.valueView = valueView;
        // With zero width and weight 1, the value view takes all the width left after the unit
        // label's own wrap_content size.
        addView(valueView.getView(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        this.unitView = new FormUnitElement(context, measureType);
        addView(unitView.getView());
        valueView.setOnUnitTypeChanged(UnitElementUpdater.create(unitView));
    }

    @Override
    public void disable() {
        valueView.disable();
        unitView.disable();
    }

    @Override
    public void enable() {
        valueView.enable();
        unitView.enable();
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

}
