/*
 * Static helpers shared by value form elements. findParentRow walks up from the element's view. If
 * the direct parent is a ValueUnitElement, the row is that wrapper's own parent; otherwise it is
 * the direct parent.
 */
package com.philips.moonshot.common.ui.form.element.value;

import android.view.ViewParent;

import com.philips.moonshot.common.ui.form.element.FormElement;
import com.philips.moonshot.common.ui.form.element.ValueUnitElement;

/**
 * Utils class for Value form elements.
 */
public class ValueFormElementUtils<TYPE> {

    public static FormElement findParentRow(ValueFormElement valueFormElement) {
        ViewParent parent = valueFormElement.getView().getParent();
        // A parent that is not a FormElement throws ClassCastException, and a null parent comes
        // back as null.
        return parent instanceof ValueUnitElement ? (FormElement) parent.getParent() : (FormElement) parent;
    }

    public static void setDefaultValue(ValueFormElement valueFormElement, Object value) {
    }

    public static void bindListener(ValueFormElement valueFormElement, ValueFormElement.Listener listener) {
    }

    public static void bindUnitTypeChangeListener(ValueFormElement valueFormElement, ValueFormElement.UnitTypeChangeListener listener) {
    }
}
