/*
 * Custom form view holding three secret-question answer fields. Once its layout is inflated, it
 * binds the fields and then exposes either each element or that element's binder. The getters are
 * only usable after onFinishInflate has run, because the fields stay null until then.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class SecretQuestionForm extends Form {

	@InjectView(R.id.first_answer_element)
	StringValueFormElement firstAnswerElement;

	@InjectView(R.id.second_answer_element)
	StringValueFormElement secondAnswerElement;

	@InjectView(R.id.third_answer_element)
	StringValueFormElement thirdAnswerElement;

	public SecretQuestionForm(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns the element's formatter as the binder for the first answer. The second and third
	 * getters work the same way on their own elements.
	 */
	public FormBinder<String> getFirstAnswer() {
		return firstAnswerElement.getFormatter();
	}

	public FormBinder<String> getSecondAnswer() {
		return secondAnswerElement.getFormatter();
	}

	public FormBinder<String> getThirdAnswer() {
		return thirdAnswerElement.getFormatter();
	}

	public StringValueFormElement getFirstAnswerElement() {
		return firstAnswerElement;
	}

	public StringValueFormElement getSecondAnswerElement() {
		return secondAnswerElement;
	}

	public StringValueFormElement getThirdAnswerElement() {
		return thirdAnswerElement;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Fills the annotated fields from this view's own children, using the view as both target
		// and source.
		ButterKnife.inject(this, this);
	}
}
