/*
 * ButterFork binder for the row's eight indicator TextViews. bind looks up each view by resource
 * id in the source, casts it and assigns it to the matching field on the target; unbind sets those
 * same eight fields to null. PasswordValidationFormRow calls ButterFork.bind on itself right after
 * inflating password_validate_items_layout, so every id used here must exist in that layout.
 */
package com.philips.moonshot.common.ui.form.element;


import com.philips.moonshot.R;

import butterfork.ButterFork;

public class PasswordValidationFormRow$$ViewBinder<T extends PasswordValidationFormRow> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(ButterFork.Finder finder, final T target, Object source) {
    // Each rule has a pair of views: a label TextView and its companion _drawable view. Both are
    // declared as TextView on the target. The field name is passed with every id to
    // findRequiredView and castView.
    target.passwordCheckLengthTextView = finder.castView(finder.findRequiredView(source,
        R.id.password_char_length_check, "field 'passwordCheckLengthTextView'"),
        R.id.password_char_length_check, "field 'passwordCheckLengthTextView'");
    target.passwordCheckLengthTextViewDrawable = finder.castView(finder.findRequiredView(source,
        R.id.password_char_length_check_drawable, "field 'passwordCheckLengthTextViewDrawable'"),
        R.id.password_char_length_check_drawable, "field 'passwordCheckLengthTextViewDrawable'");
    target.passwordCheckForUpperLowerCaseTextView = finder.castView(finder.findRequiredView(source,
        R.id.password_char_case_check, "field 'passwordCheckForUpperLowerCaseTextView'"),
        R.id.password_char_case_check, "field 'passwordCheckForUpperLowerCaseTextView'");
    target.passwordCheckForUpperLowerCaseTextViewDrawable = finder.castView(finder.findRequiredView(source,
        R.id.password_char_case_check_drawable, "field 'passwordCheckForUpperLowerCaseTextViewDrawable'"),
        R.id.password_char_case_check_drawable, "field 'passwordCheckForUpperLowerCaseTextViewDrawable'");
    // Each assignment is independent of the others, so the order of the four pairs does not
    // matter.
    target.passwordCheckForSpecialCharTextView = finder.castView(finder.findRequiredView(source,
        R.id.password_char_special_check, "field 'passwordCheckForSpecialCharTextView'"),
        R.id.password_char_special_check, "field 'passwordCheckForSpecialCharTextView'");
    target.passwordCheckForSpecialCharTextViewDrawable = finder.castView(finder.findRequiredView(source,
        R.id.password_char_special_check_drawable, "field 'passwordCheckForSpecialCharTextViewDrawable'"),
        R.id.password_char_special_check_drawable, "field 'passwordCheckForSpecialCharTextViewDrawable'");
    target.passwordCheckForDigitTextView = finder.castView(finder.findRequiredView(source,
        R.id.password_char_digit_check, "field 'passwordCheckForDigitTextView'"),
        R.id.password_char_digit_check, "field 'passwordCheckForDigitTextView'");
    target.passwordCheckForDigitTextViewDrawable = finder.castView(finder.findRequiredView(source,
        R.id.password_char_digit_check_drawable, "field 'passwordCheckForDigitTextViewDrawable'"),
        R.id.password_char_digit_check_drawable, "field 'passwordCheckForDigitTextViewDrawable'");
  }

  @Override
  public void unbind(T target) {
    // After this, any set method on the row, or validate with updateVisuals true, throws
    // NullPointerException, because those methods dereference these fields.
    target.passwordCheckLengthTextView = null;
    target.passwordCheckLengthTextViewDrawable = null;
    target.passwordCheckForUpperLowerCaseTextView = null;
    target.passwordCheckForUpperLowerCaseTextViewDrawable = null;
    target.passwordCheckForSpecialCharTextView = null;
    target.passwordCheckForSpecialCharTextViewDrawable = null;
    target.passwordCheckForDigitTextView = null;
    target.passwordCheckForDigitTextViewDrawable = null;
  }
}
