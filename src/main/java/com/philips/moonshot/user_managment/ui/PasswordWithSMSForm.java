/*
 * Form pairing an SMS recovery code with a new password, each exposed as a FormValue of String.
 * Both elements are bound in onFinishInflate, so getRecoveryCode and getNewPassword need inflation
 * to have finished.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.value.FormValue;
import com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class PasswordWithSMSForm extends Form {

    @InjectView(R.id.sms_recovery_code_element)
    StringValueFormElement recoveryCodeElement;
    @InjectView(R.id.new_password_component) PasswordWithShowFormComponent newPasswordElement;

    public PasswordWithSMSForm(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FormValue<String> getRecoveryCode() {
        return recoveryCodeElement.getFormValue();
    }

    public FormValue<String> getNewPassword() {
        return newPasswordElement.getFormValue();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds against this view itself, so both elements must be descendants of the form in its
        // layout.
        ButterKnife.inject(this, this);
    }
}
