/*
 * Holds a date-of-birth row and a sex row, and reads and writes each row's value through the
 * binder that getValue() returns. ButterKnife fills both row fields in onFinishInflate, so the
 * setters and getters work only after the view has been inflated. Callers push initial values in
 * with setGender and setDateOfBirth, then read the user's choices back with the two value getters.
 */
package com.philips.moonshot.user_management.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.binding.GenderFormBinder;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.GenderFormValueElement;

import java.util.Date;

/**
 * Form containing the date of birth and sex form rows for the update personal info screen.
 */
public class UpdateDobGenderForm extends Form {

    @InjectView(R.id.update_personal_info_date_of_birth)
    FormLabelValueRow<Date> dateOfBirthFormRow;

    @InjectView(R.id.update_personal_info_sex)
    FormLabelValueRow<Gender> sexValueFormRow;

    public UpdateDobGenderForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this, this);
    }

    /**
     * A null gender is ignored, so the sex row keeps whatever value it already shows.
     */
    public void setGender(Gender gender) {
        if (gender != null) {
            sexValueFormRow.getValue().setValue(gender);
        }
    }

    /**
     * A null string leaves the current date unchanged. Any other value must be in the format
     * DateFormatter.DATE parses.
     */
    public void setDateOfBirth(String dateOfBirth) {
        if (dateOfBirth != null) {
            dateOfBirthFormRow.getValue().setValue(DateFormatter.DATE.parse(dateOfBirth));
        }
    }

    /**
     * Casts the sex row's binder to GenderFormBinder, so a row bound with any other binder type
     * throws ClassCastException here.
     */
    public GenderFormValueElement getRadioElement() {
        return ((GenderFormBinder) sexValueFormRow.getValue()).getElement();
    }

    public Date getDateOFBirthValue() {
        return dateOfBirthFormRow.getValue().getValue();
    }

    public Gender getGenderValue() {
        return sexValueFormRow.getValue().getValue();
    }
}
