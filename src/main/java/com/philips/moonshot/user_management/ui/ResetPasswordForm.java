/*
 * Form holding one email element, switched to MANUAL validation mode in its constructor and bound
 * once inflation is done. addSeparators returns the element's formatter as a FormBinder of String,
 * through which callers read the entered text.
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

public class ResetPasswordForm extends Form {

    @InjectView(R.id.forgot_password_email_element)
    StringValueFormElement emailElement;

    public ResetPasswordForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValidationMode(ValidationMode.MANUAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
    }

    public FormBinder<String> addSeparators() {
        return emailElement.getFormatter();
    }

}
