/*
 * Form with a single email element, returned by getEmail once onFinishInflate has bound it.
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

public class ResetPasswordForm extends Form {

    @InjectView(R.id.forgot_password_email_element) StringValueFormElement emailElement;

    public ResetPasswordForm(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Set to MANUAL; ProvideEmailState calls validate on every field scope when its reset
        // button is tapped.
        setValidationMode(ValidationMode.MANUAL);
    }

    public FormValue<String> getEmail() {
        return emailElement.getFormValue();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
    }
}
