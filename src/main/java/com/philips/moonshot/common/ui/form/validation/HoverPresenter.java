/*
 * Shows validation state through the hovered flag on the element's parent row view: on when
 * invalid, off when valid.
 */
package com.philips.moonshot.common.ui.form.validation;

import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

class HoverPresenter implements ValidationPresenter {

    @Override
    public void present(ValueFormElement element, ValidationResult result) {
        element.getParentRow().getView().setHovered(!result.isValid());
    }

}
