/*
 * Form view with a current-password element and a new-password component, bound once inflation
 * finishes. Its two accessors return each element's formatter as a FormBinder of String, through
 * which callers read the entered values. addSeparators returns the current password's binder, and
 * getNewPasswordValue returns the new password's.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.element.value.PasswordFormComponent;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElementDisabledCopyPaste;

public class ChangePasswordForm extends Form {

    @InjectView(R.id.current_password_element)
    StringValueFormElementDisabledCopyPaste currentPasswordElement;

    @InjectView(R.id.change_password_component)
    PasswordFormComponent newPasswordElement;

    public ChangePasswordForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has added the child views, since the id lookups need them
        // to exist.
        ButterKnife.inject(this, this);
    }

    public FormBinder<String> addSeparators() {
        return currentPasswordElement.getFormatter();
    }

    public FormBinder<String> getNewPasswordValue() {
        return newPasswordElement.getFormatter();
    }

}
