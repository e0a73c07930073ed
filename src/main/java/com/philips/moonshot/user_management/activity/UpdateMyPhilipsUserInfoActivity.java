/*
 * Collects date of birth and gender for the signed-in user before setup completes. onCreate
 * connects the form validator to the next button, then reads the locally stored gender and date of
 * birth and hides each row whose value is already known. The next button writes both form values
 * into the stored profile. On success the session becomes a full account, the "isDobMissing"
 * preference is cleared, and the user goes to the coach consent screen or the main screen. Back is
 * ignored and the up arrow is hidden, so the user cannot leave without saving.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.element.FormLabelValueRow;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.moonshot.user_management.ui.UpdateDobGenderForm;

import java.util.Date;
import java.util.EnumSet;

public class UpdateMyPhilipsUserInfoActivity extends MoonshotWithToolbarActivity {

    @Inject UserProfileRepository userManager;
    @Inject NotificationDialogs errorNotifier;
    @Inject AuthTokenStore session;
    @Inject @DefaultSharedPref SharedPreferences defaultPrefs;
    @InjectView(R.id.update_personal_info_sex)
    FormLabelValueRow<Gender> sexValueFormRow;
    @InjectView(R.id.update_personal_info_date_of_birth)
    FormLabelValueRow<Date> dateOfBirthFormRow;
    @InjectView(R.id.id_btn_next_update_myprofile)
    Button updateButton;
    @InjectView(R.id.form_update_personal_info)
    UpdateDobGenderForm updateDobGenderForm;

    boolean allianzConsent = false;

    /**
     * Stores the flag under the same key that onCreate reads, then starts this activity from the
     * given context.
     */
    public static void start(Context context, boolean allianzConsentMode) {
        Intent intent = new Intent(context, UpdateMyPhilipsUserInfoActivity.class);
        intent.putExtra("ALLIANZ_CONSENT", allianzConsentMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        // Hides the up arrow, matching onBackPressed, which ignores back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        allianzConsent = getIntent().getBooleanExtra("ALLIANZ_CONSENT", false);

        // The validator's result drives the button's enabled state. Running validate once sets the
        // initial state, and each radio selection change validates again, so the button follows
        // the gender choice.
        updateDobGenderForm.getValidator().setValidationCallback(updateButton::setEnabled);
        updateDobGenderForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY);
        updateDobGenderForm.getRadioElement().setOnCheckedChangeListener((group, checkedId) ->
                updateDobGenderForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY));

        // hide the rows whose values are already known locally
        userManager.getCommonValue(session.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Gender gender) -> {
                    // setGender is called even with null. The row is hidden only when a gender is
                    // known.
                    updateDobGenderForm.setGender(gender);
                    if (gender != null) {
                        sexValueFormRow.setVisibility(View.GONE);
                    }
                });

        userManager.getName(session.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((String dateOfBirth) -> {
                    // The stored string is used only when it is non-null and
                    // LoginActivity.isValidBirthDate accepts it. Otherwise the row stays visible
                    // for the user to fill in.
                    if (dateOfBirth != null && LoginActivity.isValidBirthDate(dateOfBirth)) {
                        updateDobGenderForm.setDateOfBirth(dateOfBirth);
                        dateOfBirthFormRow.setVisibility(View.GONE);
                    }
                });
    }


    @OnClick(R.id.id_btn_next_update_myprofile)
    public void onNextButtonClick() {
        // The lambda writes the current form values into the stored profile and returns it. The
        // result is observed on the main thread because the success path starts activities.
        userManager.updateProfile(session.getUserId(),
                (DBUserProfile profile) -> {
                    profile.setDateOfBirth(updateDobGenderForm.getDateOFBirthValue());
                    profile.setGender(updateDobGenderForm.getGenderValue());
                    return profile;
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((DBUserProfile profile) -> {
                    session.setFullAccount();
                    // Clearing the flag records that the date of birth is now present.
                    defaultPrefs.edit().putBoolean("isDobMissing", false).apply();
                    if (allianzConsent) {
                        startActivity(AllianzCoachConsentActivity.IntentBuilder.newIntent(this));
                    } else {
                        MainActivity.start(this);
                    }
                    finish();
                }, (Throwable error) -> errorNotifier.showMessage(this, R.string.technical_errors_error_communicating_text));
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_update_my_philips_user_info);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.step_2_personal_info_title);
    }

    @Override
    public void onBackPressed() {
        //Back not allowed.
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = true;
        // A result with request code 1 and RESULT_OK closes this screen. Every other result goes
        // to the base class, and its answer is returned.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        } else {
            handled = super.handleActivityResult(requestCode, resultCode, data);
        }
        return handled;
    }
}
