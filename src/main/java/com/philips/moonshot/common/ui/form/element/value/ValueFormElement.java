package com.philips.moonshot.common.ui.form.element.value;

import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.FormElement;

/**
 * ValueFormElement is the interface for all form element that have values
 *
 * @param <TYPE> The type of the value.
 */
public interface ValueFormElement<TYPE> extends FormElement {

    void setOnUnitTypeChanged(UnitTypeChangeListener listener);

    void addListener(Listener listener);

    /**
     * WeightValueFormElement returns null here in the layout preview.
     */
    FormBinder<TYPE> getFormatter();

    FormElement getParentRow();

    /**
     * Listen the user interaction with the form element
     */
    interface Listener {
        /**
         * The TextViewBook elements call this each time the shown text changes to a different
         * value.
         */
        void onValueChanged();
        void onValueSet();
    }

    /**
     * Listen unit type changes from a value form element.
     */
    interface UnitTypeChangeListener {}
}
