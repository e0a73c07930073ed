/*
 * Binds the fields of a UserInputFragment to views found in a source object and wires taps on six
 * buttons to fragment methods. bind looks up each id with findRequiredView and converts the result
 * to the field's type with castView. For primaryButton and the five wrist and handedness buttons,
 * it then attaches a DebouncingOnClickListener that calls the matching handler on the target.
 * unbind sets every field assigned in bind back to null. The quoted strings name the field and
 * method for the Finder to use in its error text.
 */
package com.philips.moonshot.new_pairing.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

/**
 * T may be UserInputFragment or any subclass, so bind writes directly to the package-visible
 * fields and calls the package-visible handlers on whatever target it is given.
 */
public class UserInputFragment$$ViewBinder<T extends com.philips.moonshot.new_pairing.ui.UserInputFragment> implements ButterFork.ViewBinder<T> {
  /**
   * The Finder hides how ids are looked up in source. Every lookup goes through findRequiredView,
   * so a layout that lacks any of these ids fails during binding instead of leaving a field null.
   */
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_input_text, "field 'userInputText'");
    target.userInputText = finder.castView(view, R.id.user_input_text, "field 'userInputText'");
    view = finder.findRequiredView(source, R.id.user_input_image, "field 'userInputImage'");
    target.userInputImage = finder.castView(view, R.id.user_input_image, "field 'userInputImage'");
    // view still points at the found View after the cast. That is why the listener added next goes
    // on the same widget that was stored in primaryButton.
    view = finder.findRequiredView(source, R.id.user_input_button_1, "field 'primaryButton' and method 'onClickNext'");
    target.primaryButton = finder.castView(view, R.id.user_input_button_1, "field 'primaryButton'");
    // The anonymous listener captures the final target, so each tap calls the handler on the
    // fragment bound here. DebouncingOnClickListener passes a tap on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickNext();
      }
    });
    view = finder.findRequiredView(source, R.id.left_wrist, "field 'leftWrist' and method 'onLeftWrist'");
    target.leftWrist = finder.castView(view, R.id.left_wrist, "field 'leftWrist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onLeftWrist();
      }
    });
    // The field is named righttWrist in UserInputFragment, so the same spelling has to be used
    // here.
    view = finder.findRequiredView(source, R.id.right_wrist, "field 'righttWrist' and method 'onRightWrist'");
    target.righttWrist = finder.castView(view, R.id.right_wrist, "field 'righttWrist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRightWrist();
      }
    });
    view = finder.findRequiredView(source, R.id.left_handed, "field 'leftHanded' and method 'onLeftHanded'");
    target.leftHanded = finder.castView(view, R.id.left_handed, "field 'leftHanded'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onLeftHanded();
      }
    });
    view = finder.findRequiredView(source, R.id.either_handed, "field 'eitherHanded' and method 'onEitherHanded'");
    target.eitherHanded = finder.castView(view, R.id.either_handed, "field 'eitherHanded'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onEitherHanded();
      }
    });
    view = finder.findRequiredView(source, R.id.right_handed, "field 'rightHanded' and method 'onRightHanded'");
    target.rightHanded = finder.castView(view, R.id.right_handed, "field 'rightHanded'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRightHanded();
      }
    });
    // Each of the last six lookups only assigns a field. None of these views gets a listener here.
    view = finder.findRequiredView(source, R.id.wrist_layout, "field 'wristLayout'");
    target.wristLayout = finder.castView(view, R.id.wrist_layout, "field 'wristLayout'");
    view = finder.findRequiredView(source, R.id.height_weight_layout, "field 'heightWeightLayout'");
    target.heightWeightLayout = finder.castView(view, R.id.height_weight_layout, "field 'heightWeightLayout'");
    view = finder.findRequiredView(source, R.id.form_row_weight_input, "field 'weight'");
    target.weight = finder.castView(view, R.id.form_row_weight_input, "field 'weight'");
    view = finder.findRequiredView(source, R.id.form_row_height_input, "field 'height'");
    target.height = finder.castView(view, R.id.form_row_height_input, "field 'height'");
    view = finder.findRequiredView(source, R.id.insert_user_input_form, "field 'form'");
    target.form = finder.castView(view, R.id.insert_user_input_form, "field 'form'");
    view = finder.findRequiredView(source, R.id.wearing_position_text, "field 'wearingPositionText'");
    target.wearingPositionText = finder.castView(view, R.id.wearing_position_text, "field 'wearingPositionText'");
  }

  /**
   * Sets each of the fourteen fields assigned in bind to null, so the fragment stops holding those
   * views. The listeners already set on the views stay in place.
   */
  @Override public void unbind(T target) {
    target.userInputText = null;
    target.userInputImage = null;
    target.primaryButton = null;
    target.leftWrist = null;
    target.righttWrist = null;
    target.leftHanded = null;
    target.eitherHanded = null;
    target.rightHanded = null;
    target.wristLayout = null;
    target.heightWeightLayout = null;
    target.weight = null;
    target.height = null;
    target.form = null;
    target.wearingPositionText = null;
  }
}
