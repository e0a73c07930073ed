/*
 * Binds SecretQuestionInputActivity's three question rows, answer form and verify button, and
 * wires click listeners from the rows and the button to the activity's handler methods. reset
 * nulls the fields but leaves the listeners on the views. Both methods run the toolbar activity
 * injector first, so inherited bindings come first.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.user_managment.ui.SecretQuestionForm;

public class SecretQuestionInputActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.activity.SecretQuestionInputActivity target, Object source) {
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // Each row id maps to its own handler, and each handler starts the picker with its own request
    // code. Swapping ids would put a picked question into the wrong row.
    view = finder.findRequiredView(source, R.id.first_question_row, "field 'firstQuestionRow' and method 'onFirstQuestiOnClick'");
    target.firstQuestionRow = (TextView) view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not open the picker twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onFirstQuestiOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.second_question_row, "field 'secondQuestionRow' and method 'onSecondQuestiOnClick'");
    target.secondQuestionRow = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onSecondQuestiOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.third_question_row, "field 'thirdQuestionRow' and method 'onThirdQuestiOnClick'");
    target.thirdQuestionRow = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onThirdQuestiOnClick();
        }
      });
    // The form is bound without a listener; the activity subscribes to its validity stream in
    // onCreate.
    view = finder.findRequiredView(source, R.id.m_id_form_secret_question, "field 'secretQuestionForm'");
    target.secretQuestionForm = (SecretQuestionForm) view;
    // target is final so the anonymous listeners can call back into it.
    view = finder.findRequiredView(source, R.id.btnVerify, "field 'verifyButton' and method 'verifyBtnOnClick'");
    target.verifyButton = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.verifyBtnOnClick();
        }
      });
  }

  public static void reset(SecretQuestionInputActivity target) {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    target.firstQuestionRow = null;
    target.secondQuestionRow = null;
    target.thirdQuestionRow = null;
    target.secretQuestionForm = null;
    target.verifyButton = null;
  }
}
