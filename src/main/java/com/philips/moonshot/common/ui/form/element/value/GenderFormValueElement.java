/*
 * A horizontal radio group for choosing a gender. It builds two radio buttons from the male and
 * female string resources and gives the same labels, in the same order, to a GenderFormBinder,
 * which then serves as the field's formatter. Enabling and disabling switch each child button
 * rather than the group, while listener binding, parent-row lookup and default values go through
 * ValueFormElementUtils. In the layout editor none of this is set up, so the group has no buttons
 * and getFormatter returns null.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.binding.GenderFormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.FormElementHelper;

/**
 * The view for the Gender form, showing one radio button per option.
 */
public class GenderFormValueElement extends RadioGroup implements ValueFormElement<Gender> {

    /**
     * Holds exactly two labels, filled in createValueHandler: index 0 is the male label and index
     * 1 the female one. The binder gets this same array, so button order and option order match.
     */
    private String[] options = new String[2];
    private GenderFormBinder valueHandler;

    /**
     * Zero width with weight 1 splits the row evenly between the buttons, whatever their label
     * length. One params object is shared by every button.
     */
    RadioGroup.LayoutParams buttonLayoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

    public GenderFormValueElement(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GenderFormValueElement, 0, 0);

        // In the layout editor this block is skipped, so no buttons or binder are created and
        // valueHandler stays null.
        if (!isInEditMode()) {
            valueHandler = createValueHandler(context, a);
            a.recycle();
            setOrientation(HORIZONTAL);
            setFocusable(false);
        }
    }

    private GenderFormBinder createValueHandler(Context context, TypedArray a) {
        GenderFormBinder.GenderFormBuilder builder = new GenderFormBinder.GenderFormBuilder(this);
        options[0] = getResources().getString(R.string.my_profile_male_btn);
        options[1] = getResources().getString(R.string.my_profile_female_btn);
        // Buttons are added as children before build() runs, in the same order as the options
        // array.
        addOptionButtons(context, options);
        builder.setOptions(options);
        return builder.build();
    }

    private void addOptionButtons(Context context, String... options) {
        for (String option : options) {
            // The view is inflated without a parent, so the layout's root must itself be a
            // RadioButton for the cast below. Its layout params are set by hand because none come
            // from a parent.
            View inflate = LayoutInflater.from(context).inflate(R.layout.radio_button_layout, null, false);
            inflate.setLayoutParams(buttonLayoutParams);
            RadioButton v = (RadioButton) inflate;
            v.setText(option);
            addView(v);
        }
    }

    @Override
    public void disable() {
        // Only the child buttons are disabled; the group keeps its own enabled state.
        setChildrenEnabled(false);
    }

    @Override
    public void enable() {
        setChildrenEnabled(true);

    }

    @Override
    public FormBinder<Gender> getFormatter() {
        return valueHandler;
    }

    private void setChildrenEnabled(boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public void addListener(Listener listener) {
        // Listener wiring goes through the shared helper, unlike the text fields, which keep their
        // own listener set.
        ValueFormElementUtils.bindListener(this, listener);
    }

    @Override
    public FormElement getParentRow() {
        return ValueFormElementUtils.findParentRow(this);
    }

    @Override
    public View getView() {
        return FormElementHelper.asView(this);
    }

    public void setDefaultValueOnFocus(Object defaultValue) {
        ValueFormElementUtils.setDefaultValue(this, defaultValue);
    }

    @Override
    public void setOnUnitTypeChanged(UnitTypeChangeListener listener) {
        ValueFormElementUtils.bindUnitTypeChangeListener(this, listener);
    }
}
