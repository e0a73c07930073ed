/*
 * Contract the binders here implement: typed setValue and getValue, an emptiness test, validation
 * and a feedback presenter.
 */
package com.philips.moonshot.common.ui.form.binding;

import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;

public interface FormBinder<TYPE> {

    boolean isEmpty();

    void setValue(TYPE v);

    ValidationResult validate();

    TYPE getValue();

    ValidationPresenter getFeedback();

}
