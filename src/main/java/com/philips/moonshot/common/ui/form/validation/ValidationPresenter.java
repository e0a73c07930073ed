/*
 * Contract for showing one element's validation result; each implementation decides how valid and
 * invalid results appear.
 */
package com.philips.moonshot.common.ui.form.validation;

import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

public interface ValidationPresenter {
    void present(ValueFormElement element, ValidationResult result);
}
