/*
 * Shared method bodies for FormElement implementations. asView casts the element itself to View,
 * so it throws ClassCastException unless the element is a View subclass.
 */
package com.philips.moonshot.common.ui.form.element;

import android.view.View;

public class FormElementHelper {

    public static View asView(FormElement formElement) {
        return (View) formElement;
    }

    public static void disable(FormElement formElement) {
        formElement.getView().setEnabled(false);
    }

    public static void enable(FormElement formElement) {
        formElement.getView().setEnabled(true);
    }

}
