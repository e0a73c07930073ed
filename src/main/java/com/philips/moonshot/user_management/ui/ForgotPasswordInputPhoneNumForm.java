/*
 * Form holding one phone-number element, set to AUTOMATIC validation mode, unlike
 * ResetPasswordForm, which uses MANUAL. The element is bound after inflation, and addSeparators
 * returns its formatter as the FormBinder through which callers read the number.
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
import com.philips.moonshot.common.ui.form.validation.ValidationMode;

public class ForgotPasswordInputPhoneNumForm extends Form {

    @InjectView(R.id.forgot_password_phone_num_element)
    StringValueFormElement phoneElement;

    public ForgotPasswordInputPhoneNumForm(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set in the constructor, before onFinishInflate binds the element.
        setValidationMode(ValidationMode.AUTOMATIC);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
    }

    public FormBinder<String> addSeparators() {
        return phoneElement.getFormatter();
    }
}
