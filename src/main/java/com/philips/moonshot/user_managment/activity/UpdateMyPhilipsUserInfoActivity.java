/*
 * Collects the date of birth and gender for the session user. onCreate binds the views, ties the
 * next button's enabled state to the form validator, runs a first validation and revalidates on
 * each radio change. It then loads any stored gender and birth date from the local target to
 * prefill the form, hiding rows whose value is already known. The next button updates the profile
 * with the form values. On success the login is completed, the isDobMissing preference is cleared,
 * and the user moves on to the partner or main screen.
 */
package com.philips.moonshot.user_managment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.model.database.user.DBUserProfile;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.common.toolbar.TitleConfig;
import com.philips.moonshot.common.tracking.UserSession;
import com.philips.moonshot.common.ui.alert.DialogHelper;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.validation.FormFieldScope;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.partner.activity.PartnerIntentFactory;
import com.philips.moonshot.user_managment.model.Gender;
import com.philips.moonshot.user_managment.service.SyncTarget;
import com.philips.moonshot.user_managment.service.UserProfileSyncer;
import com.philips.moonshot.user_managment.ui.UpdateDobGenderForm;

import java.util.Date;
import java.util.EnumSet;

import javax.inject.Inject;

public class UpdateMyPhilipsUserInfoActivity extends MoonshotWithToolbarActivity {

    /**
     * Called by SendConsentActivity, which passes its own Allianz flag through so this screen can
     * choose the partner screen later.
     */
    public static void launch(final Context context, boolean isFromAllianz) {
        Intent intent = new Intent(context, UpdateMyPhilipsUserInfoActivity.class);
        intent.putExtra(ALLIANZ_CONSENT, isFromAllianz);
        context.startActivity(intent);
    }

    /**
     * A null value leaves the form empty and the row visible, so the user must enter a date.
     */
    private void showDateOfBirth(String dateOfBirth) {
        if (dateOfBirth != null) {
            updateDobGenderForm.setDateOfBirth(dateOfBirth);
            dateOfBirthFormRow.setVisibility(View.GONE);
        }
    }

    /**
     * The login is completed and the flag cleared before the next screen starts. The preference
     * write uses apply, so it is asynchronous.
     */
    private void onProfileSaved(DBUserProfile profile) {
        sessionStore.completeLogin();
        defaultPrefs.edit().putBoolean("isDobMissing", false).apply();
        if (allianzConsent) {
            startActivity(PartnerIntentFactory.createIntent(this));
        } else {
            MainActivity.start(this);
        }
        finish();
    }

    /**
     * A request code of 1 with RESULT_OK closes this screen. Every other result goes to the
     * superclass.
     */
    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish();
            return true;
        }
        return super.handleActivityResult(requestCode, resultCode, data);
    }

    private static final String ALLIANZ_CONSENT = "ALLIANZ_CONSENT";
    private boolean allianzConsent = false;

    @InjectView(R.id.update_personal_info_sex)
    FormLabelValueRow<Gender> sexValueFormRow;
    @InjectView(R.id.update_personal_info_date_of_birth)
    FormLabelValueRow<Date> dateOfBirthFormRow;

    @InjectView(R.id.id_btn_next_update_myprofile)
    Button updateButton;

    @InjectView(R.id.form_update_personal_info)
    UpdateDobGenderForm updateDobGenderForm;
    @Inject
    UserProfileSyncer userService;
    @Inject
    DialogHelper errorHandler;
    @Inject
    UserSession sessionStore;
    @Inject
    @DefaultSharedPref
    SharedPreferences defaultPrefs;

    /**
     * Ignores its arguments and revalidates the non-empty scope, so choosing a gender can enable
     * the next button.
     */
    private void onRadioChanged(RadioGroup group, int checkedId) {
        updateDobGenderForm.getValidator().validate(FormFieldScope.NONEMPTY);
    }

    private void showError(Throwable e) {
        errorHandler.showError(this, R.string.technical_errors_error_communicating_text);
    }

    /**
     * The gender is set on the form even when null, but the row is hidden only for a known value.
     */
    private void displaySex(Gender gender) {
        updateDobGenderForm.setGender(gender);
        if (gender != null) {
            sexValueFormRow.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the form values into the profile that updateProfile supplies and returns that same
     * object.
     */
    private DBUserProfile fillProfile(DBUserProfile profile) {
        profile.setDateOfBirth(updateDobGenderForm.getDateOFBirthValue());
        profile.setGender(updateDobGenderForm.getGenderValue());
        return profile;
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_update_my_philips_user_info);
    }

    @Override
    protected TitleConfig getToolbarConfig() {
        return new TitleConfig(R.string.step_2_personal_info_title);
    }

    /**
     * Empty on purpose in effect: back does nothing, so the user stays until the profile is saved.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);
        g().b(false);
        allianzConsent = getIntent().getBooleanExtra(ALLIANZ_CONSENT, false);

        // The validation listener is set before the first validate call, so the button's initial
        // enabled state reflects that first result.
        FormValidator myFormValidator = updateDobGenderForm.getValidator();

        // set next button enabled only if all validations are success, else disable it !!
        myFormValidator.setOnValidationListener(updateButton::setEnabled);

        // initial or first time validation
        updateDobGenderForm.getValidator().validate(FormFieldScope.NONEMPTY);

        // set updateButton action on radio group check change
        updateDobGenderForm.getRadioElement().setOnCheckedChangeListener(this::onRadioChanged);

        // Reads only local data. Each result prefills the form through displaySex or
        // showDateOfBirth.
        userService.loadGender(sessionStore.getUserId(), EnumSet.of(SyncTarget.LOCAL))
                .b(e.h.n.d())
                .a(e.a.b.a_2.a())
                .c(this::displaySex);
        userService.loadDateOfBirth(sessionStore.getUserId(), EnumSet.of(SyncTarget.LOCAL))
                .b(e.h.n.d())
                .a(e.a.b.a_2.a())
                .c(this::showDateOfBirth);
    }

    @OnClick(R.id.id_btn_next_update_myprofile)
    public void onNextButtonClick() {
        // The session user's profile is updated through fillProfile. Success runs onProfileSaved;
        // failure shows the generic communication error.
        userService.updateProfile(sessionStore.getUserId(), this::fillProfile)
                .a(e.a.b.a_2.a())
                .a(this::onProfileSaved, this::showError);
    }
}
