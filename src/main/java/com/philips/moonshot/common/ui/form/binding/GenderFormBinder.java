/*
 * Binds a two-button gender element to a Gender, taking the element's first child as Male and its
 * second as Female. Writing checks the matching RadioButton, reading compares the checked id with
 * the first child's, and validation only requires that some button is checked. The builder
 * requires setOptions to have been called before build().
 */
package com.philips.moonshot.common.ui.form.binding;

import android.widget.RadioButton;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.ui.form.element.value.GenderFormValueElement;
import com.philips.moonshot.common.ui.form.validation.ValidationPresenter;
import com.philips.moonshot.common.ui.form.validation.ValidationResult;

public class GenderFormBinder implements FormBinder<Gender> {

    private GenderFormValueElement element;

    @Override
    public void setValue(Gender value) {
        setGender(value);
    }

    @Override
    public Gender getValue() {
        return getGender();
    }

    private GenderFormBinder() {
    }

    public GenderFormValueElement getElement(){
        return element;
    }

    public void setGender(Gender gender) {
        // A null gender leaves the selection untouched; otherwise both buttons are set, so Female
        // checks child 1 and unchecks child 0.
        if (gender != null) {
            ((RadioButton) element.getChildAt(0)).setChecked(gender == Gender.Male);
            ((RadioButton) element.getChildAt(1)).setChecked(gender == Gender.Female);
        }
    }

    public Gender getGender() {
        // Any id other than child 0's gives Female, including -1 when nothing is checked, so test
        // isEmpty before reading.
        return element.getCheckedRadioButtonId() == element.getChildAt(0).getId() ? Gender.Male : Gender.Female;
    }


    @Override
    public ValidationResult validate() {
        if ( isEmpty() ) {
            return ValidationResult.invalid(element.getContext().getString(R.string.required_field_text));
        }

        return ValidationResult.VALID;
    }

    @Override
    public boolean isEmpty() {
        // -1 is the id reported when no button is checked.
        return element.getCheckedRadioButtonId() == -1;
    }

    @Override
    public ValidationPresenter getFeedback() {
        return FormDefaults.defaultFeedback(this);
    }

    public static class GenderFormBuilder {

        private final GenderFormBinder binder = new GenderFormBinder();
        private String[] options;

        public GenderFormBuilder(GenderFormValueElement element) {
            binder.element = element;
        }

        public void setOptions(String... options) {
            this.options = options;
        }

        public GenderFormBinder build() {
            // Only null is refused: setOptions() called with no arguments passes an empty array
            // and build succeeds.
            if (options == null) {

                throw new IllegalStateException("No values provided for " + binder.element);

            }

            return binder;

        }

    }

}
