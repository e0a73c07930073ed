/*
 * Form with three answer elements, bound by ButterKnife once inflation finishes. Each answer is
 * exposed two ways: as the element itself, and as the element's formatter, a FormBinder of String
 * used to read the value. The first answer's formatter comes from addSeparators; the second's and
 * third's come from getSecondAnswerValue and getThirdAnswerValue.
 */
package com.philips.moonshot.user_management.ui;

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

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
    }

    public SecretQuestionForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same kind of accessor as the two below, but for the first answer element.
     */
    public FormBinder<String> addSeparators() {
        return firstAnswerElement.getFormatter();
    }

    public FormBinder<String> getSecondAnswerValue() {
        return secondAnswerElement.getFormatter();
    }

    public FormBinder<String> getThirdAnswerValue() {
        return thirdAnswerElement.getFormatter();
    }

    /**
     * These element getters return null until onFinishInflate has bound the fields.
     */
    public StringValueFormElement getFirstAnswerElement() {
        return firstAnswerElement;
    }

    public StringValueFormElement getSecondAnswerElement() {
        return secondAnswerElement;
    }

    public StringValueFormElement getThirdAnswerElement() {
        return thirdAnswerElement;
    }
}
