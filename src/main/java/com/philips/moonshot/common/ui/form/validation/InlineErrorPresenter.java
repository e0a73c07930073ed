/*
 * Shows each invalid element's message in a FormErrorRow placed directly below the element's
 * parent row, and removes that row once the element is valid. errorRows keeps one row per element,
 * so repeated errors update the existing row's text instead of stacking new rows.
 */
package com.philips.moonshot.common.ui.form.validation;

import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.common.ui.form.element.FormErrorRow;
import com.philips.moonshot.common.ui.form.element.value.ValueFormElement;

import java.util.HashMap;
import java.util.Map;

public class InlineErrorPresenter implements ValidationPresenter {

    private final Map<ValueFormElement, FormErrorRow> errorRows = new HashMap<>();

    private View getElementView(ValueFormElement element) {
        return element.getParentRow().getView();
    }

    @Override
    public void present(ValueFormElement element, ValidationResult result) {
        if (result.isValid()) {
            removeError(element);
        } else {
            showError(element, result.getErrorText());
        }
    }

    private void removeError(ValueFormElement element) {
        if (errorRows.containsKey(element)) {
            ((ViewGroup) element.getParentRow().getView().getParent()).removeView(errorRows.get(element));
            errorRows.remove(element);
        }
    }

    private void showError(ValueFormElement element, String errorText) {
        FormErrorRow formErrorRow = errorRows.get(element);
        if (formErrorRow != null) {
            formErrorRow.setErrorText(errorText);
        } else {
            View elementView = getElementView(element);
            FormErrorRow errorRow = new FormErrorRow(elementView.getContext(), errorText);
            ViewGroup parent = (ViewGroup) elementView.getParent();
            // Inserting at index + 1 keeps the error right after its row; a row at index 2 gets
            // its error at index 3.
            parent.addView(errorRow, parent.indexOfChild(elementView) + 1);
            errorRows.put(element, errorRow);
        }
    }
}
