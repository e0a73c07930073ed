/*
 * Binds the secret-answer screen's view fields to views found by id, and connects two of those
 * views to activity methods on click. inject looks up each required view in the source, casts it
 * to the field's type, and gives the verify button and the forgot-answers text a debouncing click
 * listener. reset sets the same six fields back to null, so the target no longer holds these
 * views.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.R;

public class ForgotPasswordSecretAnswerActivity$$ViewInjector {
	public static void inject(final butterknife.ButterKnife.Finder finder, final com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivity target, Object source) {
		target.secretQuestionForm = (com.philips.moonshot.user_management.ui.SecretQuestionForm) finder.findRequiredView(source, R.id.m_id_form_answer_secret_question, "field 'secretQuestionForm'");
		android.view.View view;
		// The description names both the field and the click method, so an error about a missing
		// view mentions both.
		view = finder.findRequiredView(source, R.id.btnVerifyAnswer, "field 'verifyAnswerButton' and method 'verifyAnswerBtnClicked'");
		target.verifyAnswerButton = (android.widget.Button) view;
		// ButterKnife's debouncing listener drops clicks that come in quick succession, so one tap
		// sends at most one verify request.
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override
				public void doClick(
					android.view.View p0
				) {
					target.verifyAnswerBtnClicked();
				}
			});
		target.firstQuestionRow = (android.widget.TextView) finder.findRequiredView(source, R.id.first_question_row, "field 'firstQuestionRow'");
		target.secondQuestionRow = (android.widget.TextView) finder.findRequiredView(source, R.id.second_question_row, "field 'secondQuestionRow'");
		target.thirdQuestionRow = (android.widget.TextView) finder.findRequiredView(source, R.id.third_question_row, "field 'thirdQuestionRow'");
		view = finder.findRequiredView(source, R.id.forgot_your_answers, "field 'forgotYourAnswers' and method 'onForgotYourAnswers'");
		target.forgotYourAnswers = (android.widget.TextView) view;
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override
				public void doClick(
					android.view.View p0
				) {
					target.onForgotYourAnswers();
				}
			});
	}

	/**
	 * Clears exactly the six fields that inject assigns; the click listeners stay on the views
	 * themselves.
	 */
	public static void reset(com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivity target) {
		target.secretQuestionForm = null;
		target.verifyAnswerButton = null;
		target.firstQuestionRow = null;
		target.secondQuestionRow = null;
		target.thirdQuestionRow = null;
		target.forgotYourAnswers = null;
	}
}
