/*
 * Validates a registered set of value elements and routes each result to a presenter. The
 * presenter is built once from the form's TypedArray, combining hover, inline-error and
 * external-view presenters by bit flags. validate walks elements in registration order, may skip
 * hidden or empty ones, rewrites the shown result according to the PresentationPolicy, and then
 * reports through the optional callback whether every checked element was valid.
 */
package com.philips.moonshot.common.ui.form.validation;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FormValidator {

    public enum PresentationPolicy {
        /**
         * Keep whatever was previously shown
         */
        KEEP,

        /**
         * Remove any previously shown state
         */
        HIDE,

        /**
         * Show the validation state only if the element is not empty
         */
        NONEMPTY,

        /**
         * Show the currently valid state
         */
        ALL,
    }

    public interface ValidationCallback {
        void onValidated(boolean valid);
    }

    private final Collection<ValueFormElement> elements = new ArrayList<>();
    private final Context context;
    private ValidationPresenter presenter;
    /**
     * When set, elements whose binder is empty are skipped entirely, neither validated nor
     * counted.
     */
    private boolean skipOptional = false;
    /**
     * When set, elements whose parent row view is GONE are skipped.
     */
    private boolean skipHidden;
    /**
     * The ValidationCallback used by validate(); it may be null.
     */
    ValidationCallback validationCallback;

    public FormValidator(Context context, TypedArray typedArray) {
        this.context = context;
        this.presenter = createPresenter(typedArray);
    }

    public void setValidationCallback(ValidationCallback validationCallback) {
        this.validationCallback = validationCallback;
    }

    public void setSkipOptional(boolean skip) {
        this.skipOptional = skip;
    }

    public void addElement(ValueFormElement element) {
        elements.add(element);
    }

    public void setSkipHidden(boolean skipHidden) {
        this.skipHidden = skipHidden;
    }

    public void validate(PresentationPolicy policy) {
        validateElements(policy, validationCallback);
    }

    private void validateElements(PresentationPolicy policy, ValidationCallback callback) {
        boolean allValid = true;
        for (ValueFormElement element : elements) {
            // A skipped element changes neither allValid nor what is shown, so an error displayed
            // earlier stays in place.
            boolean skip = (skipHidden && element.getParentRow().getView().getVisibility() == View.GONE) || (element.getFormatter().isEmpty() && skipOptional);
            if (skip) {
                continue;
            }

            ValidationResult result = element.getFormatter().validate();
            // allValid follows the real result even when the policy hides it, so the callback can
            // report false while no error is shown.
            if (!result.isValid()) {
                allValid = false;
            }

            if (policy == PresentationPolicy.KEEP) {
                continue;
            }

            // HIDE, and NONEMPTY on an empty binder, present VALID, which clears any shown error;
            // ALL presents the real result.
            if (policy == PresentationPolicy.HIDE) {
                result = ValidationResult.VALID;
            } else if (policy == PresentationPolicy.NONEMPTY) {
                if (element.getFormatter().isEmpty()) {
                    result = ValidationResult.VALID;
                }
            }

            // A binder's own feedback presenter takes precedence over the form-wide one.
            ValidationPresenter elementPresenter = element.getFormatter().getFeedback();
            if (elementPresenter == null) {
                elementPresenter = presenter;
            }
            elementPresenter.present(element, result);
        }
        // With no elements registered, or all skipped, this reports true.
        if (callback != null) {
            callback.onValidated(allValid);
        }
    }

    private ValidationPresenter createPresenter(TypedArray typedArray) {
        final int strategy = typedArray.getInt(R.styleable.Form_validationPresentationStrategy, -1);
        // A missing attribute yields -1 and an empty presenter list, so results are computed but
        // never displayed.
        if (strategy < 0) {
            return new CompositePresenter(Collections.<ValidationPresenter>emptyList());
        }
        List<ValidationPresenter> presenters = new ArrayList<>();
        // Flags combine: for example strategy 5 is 1|4, giving a hover presenter followed by an
        // external-view presenter.
        if ((strategy & 1) != 0) {
            presenters.add(new HoverPresenter());
        }

        if ((strategy & 2) != 0) {
            presenters.add(new InlineErrorPresenter());
        }

        if ((strategy & 4) != 0) {
            // The external view id is required only when bit 4 is set.
            int externalViewId = typedArray.getResourceId(R.styleable.Form_validationPresentationExternalViewID, -1);
            if (externalViewId == -1) {
                throw new IllegalStateException("Form uses 'external view' validation strategy but is missing 'validationPresentationExternalViewID' attribute");
            }
            presenters.add(new ExternalViewPresenter(context, externalViewId));
        }
        return new CompositePresenter(presenters);
    }
}
