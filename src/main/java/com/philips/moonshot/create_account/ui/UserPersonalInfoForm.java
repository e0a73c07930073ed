/*
 * A personal-details form with a gender row, a date of birth row and an editable round photo,
 * which copies these to and from a CreateAccountUserDetails. Views are bound and the photo view is
 * enabled once inflation finishes, so the other methods rely on onFinishInflate having run first.
 */
package com.philips.moonshot.create_account.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.binding.FormBinder;
import com.philips.moonshot.common.ui.form.binding.GenderFormBinder;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.GenderFormValueElement;
import com.philips.moonshot.create_account.CreateAccountUserDetails;

import java.util.Date;

public class UserPersonalInfoForm extends Form {


    @InjectView(R.id.form_row_personal_info_sex)
    FormLabelValueRow<Gender> sexValueFormRow;

    @InjectView(R.id.form_row_personal_info_date_of_birth)
    FormLabelValueRow<Date> dateOfBirthFormRow;

    @InjectView(R.id.personal_info_user_image)
    EditableCircleImageView userImageView;


    public UserPersonalInfoForm(final Context context, final AttributeSet attrSet) {
        super(context, attrSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
        // Enabling must follow inject, because userImageView is null until binding.
        userImageView.enable();
    }
    /**
     * Sets the user image from a file path, or resets it when the path is null.
     * @param userImagePath file path to image
     */
    public void setUserImagePath(final String userImagePath) {
        if(userImagePath == null) {
            userImageView.resetPhoto();
            // Both branches refresh the overlay text after changing the photo, so the overlay
            // follows the photo state.
            userImageView.updateOverlayText();
        } else {
            userImageView.setPhotoFile(userImagePath);
            userImageView.updateOverlayText();
        }
    }

    public void addSeparators() {
        // Has the same effect as setUserImagePath(null): it clears the photo and refreshes the
        // overlay.
        userImageView.resetPhoto();
        userImageView.updateOverlayText();
    }

    public GenderFormValueElement getRadioElement() {
        // The cast expects the gender row's binder to be a GenderFormBinder; any other binder type
        // throws ClassCastException here.
        return ((GenderFormBinder) sexValueFormRow.getValue()).getElement();
    }

    public EditableCircleImageView  getUserImage() {
        return userImageView;
    }

    public void savePersonalDetails(CreateAccountUserDetails params) {
        // Save user photo
        params.setPhotoBase64(userImageView.getPhotoInBase64String());
        params.setPhotoMimeType(userImageView.getPhotoMimeType());

        // Save gender setting
        params.setGender(sexValueFormRow.getValue().getValue());

        // Save date of birth setting
        FormBinder<Date> binder = dateOfBirthFormRow.getValue();
        // With no date chosen, params keeps whatever date of birth it held before instead of being
        // set to null.
        if (!binder.isEmpty()) {
            params.setDateOfBirth(binder.getValue());
        }
    }

    public void loadPersonalDetails(CreateAccountUserDetails params) {
        // Restore gender setting
        sexValueFormRow.getValue().setValue(params.getGender());

        // Restore date of birth setting. May remain unset
        if (params.getDateOfBirth() != null) {
            // Only a non-null date is pushed into the row, so a missing date leaves the row's
            // current value; gender above is set even when params holds null.
            dateOfBirthFormRow.getValue().setValue(params.getDateOfBirth());
        }
    }
}
