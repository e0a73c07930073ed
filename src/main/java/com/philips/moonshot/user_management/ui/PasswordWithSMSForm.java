/*
 * Form with an SMS recovery-code element and a PasswordWithShowFormComponent, bound after
 * inflation. addSeparators returns the recovery code's formatter and getNewPasswordValue returns
 * the new password's, each as a FormBinder of String through which callers read the entered text.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;

public class PasswordWithSMSForm extends Form {

    @InjectView(R.id.sms_recovery_code_element)
    StringValueFormElement recoveryCodeElement;

    @InjectView(R.id.new_password_component)
    PasswordWithShowFormComponent newPasswordElement;

    public PasswordWithSMSForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the superclass has finished its own inflate handling, so the child views are
        // in place when ButterKnife looks them up.
        ButterKnife.inject(this, this);
    }


    public FormBinder<String> addSeparators() {
        return recoveryCodeElement.getFormatter();
    }

    public FormBinder<String> getNewPasswordValue() {
        return newPasswordElement.getFormatter();
    }

}
