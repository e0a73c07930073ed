/*
 * Binds the profile screen's views. The base toolbar injector runs first. Then the sex row,
 * birth-date row, next button and form are looked up by id and stored on the activity, and the
 * next button gets a click listener. reset runs the base reset and clears the same four fields.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.user_managment.ui.UpdateDobGenderForm;

public class UpdateMyPhilipsUserInfoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UpdateMyPhilipsUserInfoActivity target, Object source) {
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
        View view;
        // Each view is required, so a missing id fails at binding time, not later in onCreate.
        view = finder.findRequiredView(source, R.id.update_personal_info_sex, "field 'sexValueFormRow'");
        target.sexValueFormRow = (FormLabelValueRow) view;
        view = finder.findRequiredView(source, R.id.update_personal_info_date_of_birth, "field 'dateOfBirthFormRow'");
        target.dateOfBirthFormRow = (FormLabelValueRow) view;
        view = finder.findRequiredView(source, R.id.id_btn_next_update_myprofile, "field 'updateButton' and method 'onNextButtonClick'");
        target.updateButton = (Button) view;
        // The listener is built around the activity; the description text names onNextButtonClick
        // as the handler.
        view.setOnClickListener(new UpdateUserInfoNextClickListener(target));
        target.updateDobGenderForm = (UpdateDobGenderForm) finder.findRequiredView(source, R.id.form_update_personal_info, "field 'updateDobGenderForm'");
    }

    /**
     * Nulls every field that inject set, so no view is kept after reset.
     */
    public static void reset(UpdateMyPhilipsUserInfoActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.sexValueFormRow = null;
        target.dateOfBirthFormRow = null;
        target.updateButton = null;
        target.updateDobGenderForm = null;
    }
}
