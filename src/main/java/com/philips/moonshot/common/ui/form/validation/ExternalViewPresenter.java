/*
 * Forwards validation results to a view elsewhere in the activity, found by id, that itself
 * implements ValidationPresenter. The lookup is deferred to the first present call and cached in
 * delegate, so the view only has to exist by then, not when this presenter is built.
 */
package com.philips.moonshot.common.ui.form.validation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

public class ExternalViewPresenter implements ValidationPresenter {
    private final Context context;
    private int viewId;
    private ValidationPresenter delegate;

    public ExternalViewPresenter(Context context, int externalId) {
        this.context = context;
        this.viewId = externalId;
    }

    private void resolveDelegate() {
        if (delegate == null) {
            // The context must be an Activity; otherwise this cast throws ClassCastException.
            View foundView = ((Activity) context).findViewById(viewId);
            if (foundView == null) {
                throw new IllegalStateException(String.format("Could not find view with id %s as a view to show validation errors", viewId));
            }
            if (!(foundView instanceof ValidationPresenter)) {
                throw new IllegalStateException(String.format("Referenced external view for displaying error must implement %s interface", ValidationPresenter.class.getSimpleName()));
            }
            delegate = (ValidationPresenter) foundView;
        }
    }

    @Override
    public void present(ValueFormElement element, ValidationResult result) {
        resolveDelegate();
        delegate.present(element, result);
    }

}
