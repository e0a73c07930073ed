/*
 * Wraps one password input in a Form: the element is found after inflation, and its formatter is
 * handed out as the binder callers read the password through.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

/**
 * The single password field of EnterPasswordActivity, in the form of the other one-field forms
 * here (ForgotPasswordInputPhoneNumForm, ResetPasswordForm).
 */
public class EnterPasswordForm extends Form {

    StringValueFormElement passwordElement;

    public EnterPasswordForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The element exists only once the XML children are inflated, so calling getInputField
        // before onFinishInflate dereferences a null element.
        passwordElement = (StringValueFormElement) findViewById(R.id.enter_password_element);
    }

    public FormBinder<String> getInputField() {
        return passwordElement.getFormatter();
    }
}
