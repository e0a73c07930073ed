/*
 * Login form that shows either an email row or a phone row, plus a password field; setUsePhone
 * switches between the two rows. ButterKnife binds the rows and elements in onFinishInflate, so
 * setUsePhone and the value getters need an inflated view. Each getter returns the element's
 * binder, and callers read or set the string value through it.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.common.ui.form.element.FormHorizontalRow;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElementDisabledCopyPaste;

/** Custom view which models the login form. */

public class UserLoginForm extends Form {

    @InjectView(R.id.form_row_login_email)
    FormHorizontalRow emailFormRow;

    @InjectView(R.id.login_email_element)
    StringValueFormElement emailFormElement;

    @InjectView(R.id.login_password_element)
    StringValueFormElementDisabledCopyPaste passwordFormElement;

    @InjectView(R.id.form_row_login_phone)
    FormHorizontalRow phoneFormRow;

    @InjectView(R.id.login_phone_element)
    StringValueFormElement phoneFormElement;

    public UserLoginForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
    }

    public void setUsePhone(boolean usePhone) {
        // Clears the field being hidden before validating, so the validator sees it empty and no
        // stale value stays behind in the hidden row. GONE then removes that row from the layout.
        if (usePhone) {
            getEmailValue().setValue("");
            getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY);
            emailFormRow.setVisibility(GONE);
            phoneFormRow.setVisibility(VISIBLE);
        } else {
            getPhoneValue().setValue("");
            getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY);
            phoneFormRow.setVisibility(GONE);
            emailFormRow.setVisibility(VISIBLE);
        }
        // The password is cleared on every switch, in either mode.
        getPasswordValue().setValue("");
    }

    public FormBinder<String> getPhoneValue() {
        return phoneFormElement.getFormatter();
    }

    public FormBinder<String> getEmailValue() {
        return emailFormElement.getFormatter();
    }

    public FormBinder<String> getPasswordValue() {
        return passwordFormElement.getFormatter();
    }
}
