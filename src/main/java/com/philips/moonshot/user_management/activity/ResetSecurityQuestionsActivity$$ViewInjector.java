/*
 * Binds ResetSecurityQuestionsActivity's views. It first runs SecretQuestionInputActivity's
 * injector for the inherited fields, then binds the continue button and routes its clicks to
 * goToPasswordEntry. reset clears the inherited fields the same way before it nulls
 * continueButton, so both levels stay in step.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ResetSecurityQuestionsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ResetSecurityQuestionsActivity target, Object source) {
    SecretQuestionInputActivity$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnContinue, "field 'continueButton' and method 'goToPasswordEntry'");
    target.continueButton = (android.widget.Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.goToPasswordEntry();
        }
      });
  }

  public static void reset(ResetSecurityQuestionsActivity target) {
    SecretQuestionInputActivity$$ViewInjector.reset(target);

    target.continueButton = null;
  }
}
