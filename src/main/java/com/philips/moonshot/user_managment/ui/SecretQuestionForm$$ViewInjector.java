/*
 * Binds the three answer fields of SecretQuestionForm to their views by id, and clears them again
 * on reset.
 */
package com.philips.moonshot.user_managment.ui;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class SecretQuestionForm$$ViewInjector {
  public static void inject(Finder finder, SecretQuestionForm target, Object source) {
    // Each lookup fails with the quoted field description if no view has that id, so the layout
    // must contain all three elements.
    target.firstAnswerElement = (StringValueFormElement) finder.findRequiredView(source, R.id.first_answer_element, "field 'firstAnswerElement'");
    target.secondAnswerElement = (StringValueFormElement) finder.findRequiredView(source, R.id.second_answer_element, "field 'secondAnswerElement'");
    target.thirdAnswerElement = (StringValueFormElement) finder.findRequiredView(source, R.id.third_answer_element, "field 'thirdAnswerElement'");
  }

  /**
   * Nulls all three references so the form no longer holds the views.
   */
  public static void reset(SecretQuestionForm target) {
    target.firstAnswerElement = null;
    target.secondAnswerElement = null;
    target.thirdAnswerElement = null;
  }
}
