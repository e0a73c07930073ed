/*
 * A sign-up form with name, e-mail or phone, and password rows, which copies their values to and
 * from a CreateAccountUserDetails. The usePhone flag picks which contact row is visible and which
 * contact field save and load touch. setUsePhone must therefore be called before either of them
 * for the two to agree. The rows are bound when inflation finishes, so every other method needs
 * onFinishInflate to have run.
 */
package com.philips.moonshot.create_account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.PasswordWithShowFormComponent;
import com.philips.moonshot.create_account.CreateAccountUserDetails;

public class UserAccountInfoForm extends Form {

    @InjectView(R.id.form_row_account_info_email)
    FormLabelValueRow<String> emailFormRow;

    @InjectView(R.id.form_row_account_info_phone)
    FormLabelValueRow<String> phoneFormRow;

    @InjectView(R.id.form_row_account_info_first_name)
    FormLabelValueRow<String> firstNameFormRow;

    @InjectView(R.id.form_row_account_info_last_name)
    FormLabelValueRow<String> lastNameFormRow;

    @InjectView(R.id.form_row_account_info_password)
    PasswordWithShowFormComponent passwordFormComponent;

    boolean usePhone = false;

    public UserAccountInfoForm(final Context context, final AttributeSet attrSet) {
        super(context, attrSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructor because the child rows exist only
        // after inflation ends.
        ButterKnife.inject(this, this);
    }

    public void setUsePhone(boolean usePhone) {
        this.usePhone = usePhone;

        if (usePhone) {
            // Move last name row to the second position
            removeView(lastNameFormRow);
            // Index 1 puts the last name row in the second child position; calling
            // setUsePhone(false) later does not move it back.
            addView(lastNameFormRow, 1);

            emailFormRow.setVisibility(View.GONE);
            phoneFormRow.setVisibility(View.VISIBLE);
        } else {
            emailFormRow.setVisibility(View.VISIBLE);
            phoneFormRow.setVisibility(View.GONE);}
    }

    public void saveAccountDetails(CreateAccountUserDetails params) {
        if (usePhone) {
            params.setPhoneNumber(phoneFormRow.getValue().getValue());
        } else {
            // Only the active contact field is written; the other keeps whatever params already
            // held.
            params.setEmail(emailFormRow.getValue().getValue());
        }

        // The password is read through the component's formatter, unlike the other fields, which
        // are read through each row's binder.
        params.setPassword(passwordFormComponent.getFormatter().getValue());
        params.setFirstName(firstNameFormRow.getValue().getValue());
        params.setLastName(lastNameFormRow.getValue().getValue());
    }

    public void loadAccountDetails(CreateAccountUserDetails params) {
        // Restore e-mail and phone fields
        if (usePhone) {
            phoneFormRow.getValue().setValue(params.getPhoneNumber());
        } else {
            emailFormRow.getValue().setValue(params.getEmail());
        }

        // Restore password field
        final String password = params.getPassword();
        passwordFormComponent.getFormatter().setValue(password);

        // Restore name fields
        firstNameFormRow.getValue().setValue(params.getFirstName());
        lastNameFormRow.getValue().setValue(params.getLastName());
    }
}
