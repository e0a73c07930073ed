/*
 * Wires a FormErrorRow's errorTextView field to the view with id form_error_row_text found in the
 * given source, and clears it again on unbind.
 */
package com.philips.moonshot.common.ui.form.element;

import android.view.View;

import com.philips.moonshot.R;

import butterfork.ButterFork;

public class FormErrorRow$$ViewBinder<T extends FormErrorRow> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.form_error_row_text, "field 'errorTextView'");
    target.errorTextView = finder.castView(view, R.id.form_error_row_text, "field 'errorTextView'");
  }

  /**
   * Nulling the field drops the row's reference to the bound view.
   */
  @Override public void unbind(T target) {
    target.errorTextView = null;
  }
}
