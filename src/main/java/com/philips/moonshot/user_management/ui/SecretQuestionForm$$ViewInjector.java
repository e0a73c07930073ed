/*
 * Binds the three answer elements of SecretQuestionForm from their required views in first,
 * second, third order, each cast to StringValueFormElement. reset sets all three to null so the
 * form keeps no view references after unbinding.
 */
package com.philips.moonshot.user_management.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class SecretQuestionForm$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SecretQuestionForm target, Object source) {
    target.firstAnswerElement = (StringValueFormElement) finder.findRequiredView(source, R.id.first_answer_element, "field 'firstAnswerElement'");
    target.secondAnswerElement = (StringValueFormElement) finder.findRequiredView(source, R.id.second_answer_element, "field 'secondAnswerElement'");
    target.thirdAnswerElement = (StringValueFormElement) finder.findRequiredView(source, R.id.third_answer_element, "field 'thirdAnswerElement'");
  }

  public static void reset(SecretQuestionForm target) {
    target.firstAnswerElement = null;
    target.secondAnswerElement = null;
    target.thirdAnswerElement = null;
  }
}
