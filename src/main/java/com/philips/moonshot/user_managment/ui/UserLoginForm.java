/*
 * Login form that switches between email and phone sign-in. After inflation it binds its rows and
 * inputs and exposes the phone, email and password values. setUsePhone then shows one row while
 * clearing the input of the other.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.values.FormValue;
import com.philips.moonshot.common.ui.form.validation.FormFieldScope;
import com.philips.moonshot.common.ui.form.element.FormHorizontalRow;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElementDisabledCopyPaste;

public class UserLoginForm extends Form {

    @InjectView(R.id.form_row_login_phone)
    FormHorizontalRow phoneFormRow;

    @InjectView(R.id.form_row_login_email)
    FormHorizontalRow emailFormRow;

    @InjectView(R.id.login_email_element)
    StringValueFormElement emailFormElement;

    @InjectView(R.id.login_password_element)
    StringValueFormElementDisabledCopyPaste passwordFormElement;

    @InjectView(R.id.login_phone_element)
    StringValueFormElement phoneFormElement;

	public UserLoginForm(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public FormValue<String> getPhoneValue() {
        return phoneFormElement.getTextValue();
    }

    public FormValue<String> getEmailValue() {
        return emailFormElement.getTextValue();
    }

    public FormValue<String> getPasswordValue() {
        return passwordFormElement.getTextValue();
    }


    @Override protected void onFinishInflate() {
        super.onFinishInflate();
		ButterKnife.inject(this, this);
	}

    /**
     * In either mode the hidden input is emptied first so its old entry is not left behind. The
     * validator scope is then set to NONEMPTY and the rows are swapped, and the password is
     * cleared afterwards in both cases.
     */
    public void setUsePhone(boolean usePhone) {

        if (usePhone) {
            // The email is cleared through the element's setText, while the phone is cleared
            // through its FormValue.
            emailFormElement.setText("");
            getValidator().setScope(FormFieldScope.NONEMPTY);
            emailFormRow.setVisibility(View.GONE);
            phoneFormRow.setVisibility(View.VISIBLE);
        } else {
            getPhoneValue().setValue("");
            getValidator().setScope(FormFieldScope.NONEMPTY);
            phoneFormRow.setVisibility(View.GONE);
            emailFormRow.setVisibility(View.VISIBLE);
        }

        // Switching mode always discards the typed password.
        getPasswordValue().setValue("");
    }
}
