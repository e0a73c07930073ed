/*
 * Fans one validation result out to every presenter in the list, in list order; with an empty
 * list, as FormValidator builds when no strategy is set, presenting does nothing.
 */
package com.philips.moonshot.common.ui.form.validation;

import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

import java.util.List;

class CompositePresenter implements ValidationPresenter {

    private final List<ValidationPresenter> presenters;

    public CompositePresenter(List<ValidationPresenter> presenters) {
        this.presenters = presenters;
    }

    @Override
    public void present(ValueFormElement element, ValidationResult result) {
        for (ValidationPresenter presenter : presenters) {
            presenter.present(element, result);
        }
    }

}
