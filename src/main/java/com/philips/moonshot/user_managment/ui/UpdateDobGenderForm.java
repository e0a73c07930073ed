/*
 * Form view for editing date of birth and gender. After inflation it binds two label-value rows,
 * lets callers fill them from a Gender and a date string, and reads the typed values back. Every
 * accessor needs onFinishInflate to have run first, since the rows are null before it.
 */
package com.philips.moonshot.user_managment.ui;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.util.DateUtils;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.values.RadioFormValue;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.element.value.GenderFormValueElement;
import com.philips.moonshot.user_managment.model.Gender;

import java.util.Date;

public class UpdateDobGenderForm extends Form {

	@InjectView(R.id.update_personal_info_sex)
	FormLabelValueRow<Gender> sexValueFormRow;

	@InjectView(R.id.update_personal_info_date_of_birth)
	FormLabelValueRow<Date> dateOfBirthFormRow;

	public UpdateDobGenderForm(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A null gender is ignored, so the row keeps whatever value it already had.
	 */
	public void setGender(Gender gender) {
		if (gender != null) {
			sexValueFormRow.getFormValue().setValue(gender);
		}
	}

	/**
	 * The string is parsed by the shared date formatter. A null string leaves the current date
	 * unchanged.
	 */
	public void setDateOfBirth(String dateTimeString) {
		if (dateTimeString != null) {
			dateOfBirthFormRow.getFormValue().setValue(DateUtils.DateFormatter.parse(dateTimeString));
		}
	}

	public Date getDateOFBirthValue() {
		return dateOfBirthFormRow.getFormValue().getValue();
	}

	public Gender getGenderValue() {
		return sexValueFormRow.getFormValue().getValue();
	}

	/**
	 * Relies on the sex row's form value being a RadioFormValue. Any other kind would make the
	 * cast throw ClassCastException.
	 */
	public GenderFormValueElement getRadioElement() {
		return ((RadioFormValue) sexValueFormRow.getFormValue()).getElement();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.inject(this, this);
	}
}
