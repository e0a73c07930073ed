/*
 * Binds ForgotPasswordSecretAnswerActivity's views after the base toolbar bindings: the answer
 * form, the verify button and the three question rows. The verify button is stored on the activity
 * and also gets a click listener built around the activity. Every lookup is required, so a layout
 * lacking any of these ids fails at binding time with the quoted description.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.user_managment.ui.SecretQuestionForm;

public class ForgotPasswordSecretAnswerActivity$$ViewInjector {
    public static void inject(Finder finder, final com.philips.moonshot.user_managment.activity.ForgotPasswordSecretAnswerActivity target, Object source) {
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
        target.secretQuestionForm = (SecretQuestionForm) finder.findRequiredView(source, R.id.m_id_form_answer_secret_question, "field 'secretQuestionForm'");
        View view;
        view = finder.findRequiredView(source, R.id.btnVerifyAnswer, "field 'verifyAnswerButton' and method 'verifyAnswerBtnClicked'");
        target.verifyAnswerButton = (Button) view;
        ((View) view).setOnClickListener(
                new com.philips.moonshot.user_managment.activity.VerifyAnswerClickListener(target)
        );
        target.firstQuestionRow = (TextView) finder.findRequiredView(source, R.id.first_question_row, "field 'firstQuestionRow'");
        target.secondQuestionRow = (TextView) finder.findRequiredView(source, R.id.second_question_row, "field 'secondQuestionRow'");
        target.thirdQuestionRow = (TextView) finder.findRequiredView(source, R.id.third_question_row, "field 'thirdQuestionRow'");
    }

    /**
     * Clears the base bindings first, then each of the five fields that inject sets.
     */
    public static void reset(com.philips.moonshot.user_managment.activity.ForgotPasswordSecretAnswerActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.secretQuestionForm = null;
        target.verifyAnswerButton = null;
        target.firstQuestionRow = null;
        target.secondQuestionRow = null;
        target.thirdQuestionRow = null;
    }
}
