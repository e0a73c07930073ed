/*
 * Form with a current-password element and a new-password component, exposing each as a FormValue
 * of String. Both fields are filled only once onFinishInflate has run, so the getters need the
 * layout to be fully inflated first.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.value.FormValue;
import com.philips.moonshot.common.ui.form.element.value.PasswordFormComponent;
import com.philips.moonshot.common.ui.form.element.value.StringValueFormElementDisabledCopyPaste;

public class ChangePasswordForm extends Form {

    @InjectView(R.id.current_password_element)
    StringValueFormElementDisabledCopyPaste currentPasswordElement;
    @InjectView(R.id.change_password_component) PasswordFormComponent newPasswordElement;

    public ChangePasswordForm(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FormValue<String> getCurrentPassword() {
        return currentPasswordElement.getFormValue();
    }

    public FormValue<String> getNewPassword() {
        return newPasswordElement.getFormValue();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super.onFinishInflate so that the child views exist before they are looked
        // up.
        ButterKnife.inject(this, this);
    }
}
