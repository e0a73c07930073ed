/*
 * Form with a single phone-number element whose value getPhoneNumber returns; the element is bound
 * in onFinishInflate, so the getter works only after inflation.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.value.FormValue;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class ForgotPasswordInputPhoneNumForm extends Form {

    @InjectView(R.id.forgot_password_phone_num_element) StringValueFormElement phoneElement;

    public ForgotPasswordInputPhoneNumForm(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Uses AUTOMATIC validation, unlike ResetPasswordForm, which sets MANUAL.
        setValidationMode(ValidationMode.AUTOMATIC);
    }

    public FormValue<String> getPhoneNumber() {
        return phoneElement.getFormValue();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
    }
}
