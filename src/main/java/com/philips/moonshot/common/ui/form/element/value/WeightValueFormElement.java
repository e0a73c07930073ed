/*
 * Numeric field for entering a weight. At construction it has DeviceInfo injected and restricts
 * input to decimal numbers. It then reads an optional default weight in kilograms from the XML
 * attributes and builds a MeasurementFormBinder for the device's unit system, which getFormatter
 * hands out. Row lookup, enabling, disabling and view access go through the same helpers as the
 * other value elements.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.binding.MeasurementFormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.UnitSystem;

import java.math.BigDecimal;

/**
 * The weight data entry value form element.
 */
public class WeightValueFormElement extends EditTextBookValueFormElement<Weight> {
    /**
     * Built once in the constructor; stays null in the layout editor.
     */
    private MeasurementFormBinder weightFormatter;
    /**
     * Package-private so WeightValueFormElementInjector can assign it.
     */
    DeviceInfo deviceInfo;

    public WeightValueFormElement(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.formValueStyle);

        // Skipped in the layout editor preview. That leaves deviceInfo and weightFormatter null, so
        // getFormatter returns null there.
        if (!isInEditMode()) {
            // Must run before deviceInfo is read on the next line, because the injector is what
            // fills it.
            CommonApplication.getAppComponent().inject(this);
            // Read once; the binder built below keeps this unit system, since weightFormatter is
            // assigned nowhere else.
            UnitSystem unitSystem = deviceInfo.getLocaleInfo();
            // Sets the keyboard to decimal numbers without changing how the text is displayed.
            setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            //Extract default value
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeightValueFormElement);
            // The attribute is optional; without it no default is set, and the 0 fallback below is
            // never used.
            if (a.hasValue(R.styleable.WeightValueFormElement_defaultWeightInKgOnFocus)) {
                // Read as whole kilograms: 70 becomes Weight(70, METRIC) whatever the device's
                // unit system.
                int weight = a.getInt(R.styleable.WeightValueFormElement_defaultWeightInKgOnFocus, 0);
                setDefaultValueOnFocus(new Weight(new BigDecimal(weight), UnitSystem.METRIC));
            }
            // Recycled right after the last attribute read, as the TypedArray contract requires.
            a.recycle();

            // The binder is tied to this element, so formatting and parsing work on this field's
            // text.
            weightFormatter = new MeasurementFormBinder(unitSystem, this);
        }
    }

    /**
     * Returns the MeasurementFormBinder as a raw FormBinder, or null in the layout editor.
     */
    @Override public FormBinder getFormatter() {
        return getWeightFormatter();
    }

    public MeasurementFormBinder getWeightFormatter() {
        return weightFormatter;
    }

    @Override public void setOnUnitTypeChanged(UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);
    }

    @Override public FormElement getParentRow() { return ValueFormElementUtils.findParentRow(this); }

    @Override public void disable() {  FormElementHelper.disable(this); }

    @Override public void enable() { FormElementHelper.enable(this); }

    @Override public View getView() { return FormElementHelper.asView(this); }
}
