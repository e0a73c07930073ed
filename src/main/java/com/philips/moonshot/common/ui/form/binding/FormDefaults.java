/*
 * Fallbacks for binders: hasError answers false for any binder, and defaultFeedback returns null.
 */
package com.philips.moonshot.common.ui.form.binding;

import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;

public class FormDefaults<TYPE> {

    public static boolean hasError(FormBinder binder) {
        return false;
    }

    public static ValidationPresenter defaultFeedback(FormBinder binder) {
        return null;
    }
}
