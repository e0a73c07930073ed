/*
 * Collects the account details for sign-up and keeps the next button enabled only while the form
 * is valid and the terms switch is on. A click shows a consent dialog, and its OK button runs
 * submitRegistration. When the country of residence is China, the phone number is pre-validated
 * through an Rx call, and a free number leads to SecretQuestionInputActivity with the built
 * request. Otherwise a RegisterUserRequest goes through the RequestExecutor, which reports back
 * through onSuccess or onFailure. Dependencies are injected in onAttach, and the country is read
 * in onViewCreated, so isChinaRegion holds its real value only after that.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.create_account.ui.UserAccountInfoForm;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.LoginIdRequest;
import com.philips.moonshot.user_management.model.RequestRegisterProfileWithQuestionAnswers;
import com.philips.moonshot.user_management.request.RegisterUserRequest;

/**
 * Implements ApiCallback so the email registration request can report its result to this fragment.
 */
public class AccountInfoFragment extends AccountInfoStep implements ApiCallback<NetworkHelper> {

    /**
     * Set only in the email branch of submitRegistration, and cancelled and cleared by onStop, the
     * callbacks and showError.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so that onDestroy can unsubscribe and no pre-validation result reaches a destroyed
     * fragment.
     */
    private rx.Subscription preValidateSubscription;
    /**
     * Built in submitRegistration. In the phone path it is passed on to
     * SecretQuestionInputActivity when the number is free.
     */
    RequestRegisterProfileWithQuestionAnswers registrationRequest;
    /**
     * Null until onViewCreated reads it from the arguments, so isChinaRegion returns false before
     * then.
     */
    String countryOfResidence;
    @InjectView(R.id.id_btn_account_info_next)
    Button nextButton;

    @InjectView(R.id.m_id_form_account_info)
    UserAccountInfoForm userAccountInfoForm;
    @InjectView(R.id.account_tc_switch)
    Switch tcSwitch;
    @InjectView(R.id.marketing_opt_switch)
    Switch marketingOptSwitch;
    @InjectView(R.id.analytics_opt_in_switch)
    Switch analyticsOptInSwitch;


    @Inject
    RequestExecutor requestSender;

    @Inject
    NotificationDialogs dialogHelper;

    @Inject
    DeviceInfo regionSettings;

    @Inject
    APIErrorMapper errorHandler;

    @Inject
    RestAdapterCache apiService;

    /**
     * The country goes into the arguments bundle under the key that onViewCreated reads back, so
     * it survives fragment recreation.
     */
    public static AccountInfoFragment newInstance(String mCountryOfResidence) {
        AccountInfoFragment fragment = new AccountInfoFragment();
        Bundle args = new Bundle();
        args.putString("COUNTRY_OF_RESIDENCE_ARG", mCountryOfResidence);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wizard_create_account_step1;
    }

    @Override
    protected int getTitleId() {
        return R.string.sign_up_btn;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injecting here fills the @Inject fields before onStart uses requestSender and before any
        // view callback runs.
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopSpiceManager in onStop, so requests are executed only while the fragment
        // is started.
        requestSender.startSpiceManager(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Create Account 1 - Account Information Screen");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "startUserRegistration");
    }

    @Override
    public void onStop() {
        super.onStop();
        requestSender.stopSpiceManager();
        // Closes the window of a dialog that is still showing when the fragment stops.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        if (preValidateSubscription != null) {
            preValidateSubscription.unsubscribe();
            preValidateSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        countryOfResidence = getArguments().getString("COUNTRY_OF_RESIDENCE_ARG");

        // Switches the form to phone mode for China, because that path registers by phone number,
        // and does so before the stored details are loaded into it.
        userAccountInfoForm.setUsePhone(isChinaRegion());
        userAccountInfoForm.loadAccountDetails(userDetails);
        // submitRegistration later reads the country back from userDetails after the form has
        // saved into it.
        userDetails.setCountryOfResidence(countryOfResidence);

        // Disabled until the first validation callback decides the state.
        nextButton.setEnabled(false);

        // The next button needs both a valid form and accepted terms
        userAccountInfoForm.getValidator().setValidationCallback(
                isValid -> nextButton.setEnabled(tcSwitch.isChecked() && isValid));
        userAccountInfoForm.setValidationMode(ValidationMode.AUTOMATIC);
        // Only the contact row of this mode counts; the hidden one stays empty.
        userAccountInfoForm.getValidator().setSkipHidden(true);
        // An initial pass lets details restored by loadAccountDetails enable the button without
        // any edit.
        userAccountInfoForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY);

        // The validation callback is the only place the button state is computed, so toggling the
        // terms re-runs validation instead of changing the button directly.
        tcSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                userAccountInfoForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY));
    }

    @OnClick(R.id.id_btn_account_info_next)
    public void onNextButtonClick() {
        showConsentDialog();
    }

    /**
     * Runs the pre-validate call on the IO scheduler and delivers the result on the main thread,
     * where dialogs and activities can be started.
     */
    void verifyPhoneNumber(final String phoneNumber) {
        LoginIdRequest loginIdRequest = new LoginIdRequest();
        loginIdRequest.setLoginId(phoneNumber);

        preValidateSubscription = apiService.getService(UserApi.class).
                preValidate(loginIdRequest).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // N: phone number is free, A: already in use, I: registered but not verified
                    switch (response.getStatus()) {
                        case "N":
                            SecretQuestionInputActivity.start(getActivity(), registrationRequest);
                            break;
                        case "A":
                            dialogHelper.showMessage(getActivity(),
                                    isChinaRegion() ? R.string.gh_china_onboard_error1 : R.string.email_in_use_text);
                            break;
                        case "I":
                            // Registered but unverified: offers to go to SMS verification for the
                            // number the user entered.
                            dialogHelper.showTwoButtonMessage(getActivity(), R.string.gh_china_onboard_error2, R.string.verify_btn,
                                    (dialog, which) -> VerifySMSActivity.startWithPhone(getContext(), userDetails.getPhoneNumber()),
                                    R.string.cancel_btn,
                                    (dialog, which) -> dialog.dismiss());
                            break;
                        // Any other status does nothing.
                        default:
                            break;
                    }
                }, error -> {
                    // The phone path never creates a progress dialog, so showError only shows the
                    // generic message.
                    timber.log.Timber.e(error.getMessage());
                    showError(error);
                });

    }

    /**
     * The marketing field is sent as "yes"/"no", while the analytics field below is sent as
     * "true"/"false".
     */
    private String getMarketingOptIn() {
        return marketingOptSwitch.isChecked() ? "yes" : "no";
    }

    private String getAnalyticsConsent() {
        return analyticsOptInSwitch.isChecked() ? "true" : "false";
    }

    final boolean isChinaRegion() {
        // Calling equals on the constant makes a null country return false rather than throw.
        return (Country.CHINA.countryCode.equals(countryOfResidence));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The form field is null while no views are bound, and then nothing is saved.
        if (null != userAccountInfoForm) {
            userAccountInfoForm.saveAccountDetails(userDetails);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(NetworkHelper response, boolean fromCache) {
        // Closes the dialog opened in submitRegistration, opens the not-verified screen for the
        // submitted email, and finishes the host activity so Back does not return to the wizard.
        progressDialog.cancel();
        progressDialog = null;

        AnalyticsTracker.trackEvent("sendData", "specialEvents", "successUserRegistration");

        AccountNotVerifiedActivity.start(getActivity(), userDetails.getEmail());
        getActivity().finish();
    }

    @Override
    public void onFailure(Exception failureCause) {

        // The failure message itself is sent as the event label.
        AnalyticsTracker.trackEvent("sendData", "error", failureCause.getMessage());

        // Captured once so that every handler below shows its dialog on the same activity.
        final FragmentActivity activity = getActivity();
        progressDialog.cancel();
        progressDialog = null;

        // Shared by both DHP-down causes, and shows the server-unavailable text.
        APIExceptionHandler apiExceptionHandler = apiError ->
                dialogHelper.showMessage(activity, R.string.technical_errors_server_unavailable_text);
        // Each rule pairs an error cause with its handler. The last rule logs the full exception
        // and shows the generic error text.
        errorHandler.handle(failureCause,

                new ErrorHandlerRule(APIErrorCause.NETWORK_UNAVAILABLE
                        , apiError -> dialogHelper.showMessage(activity, R.string.technical_errors_error_communicating_text)),

                new ErrorHandlerRule(APIErrorCause.NETWORK_SERVER_UNREACHABLE
                        , apiError -> dialogHelper.showMessage(activity, R.string.technical_errors_server_unavailable_text)),

                new ErrorHandlerRule(APIErrorCause.REGISTRATION_USER_ALREADY_REGISTERED
                        , apiError -> dialogHelper.showMessage(activity,
                                isChinaRegion() ? R.string.phone_in_use_text : R.string.email_in_use_text)),

                new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR
                        , apiError -> dialogHelper.showMessage(activity, R.string.step_1_error_not_a_real_email_address_text)),

                new ErrorHandlerRule(APIErrorCause.REGISTRATION_DHP_DOWN_1
                        , apiExceptionHandler),

                new ErrorHandlerRule(APIErrorCause.REGISTRATION_DHP_DOWN_2
                        , apiExceptionHandler),

                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION
                        , apiError -> {
                            timber.log.Timber.e(failureCause, "Unhandled exception occurred");
                            dialogHelper.showMessage(activity, R.string.technical_errors_an_error_happened_text);
                        }));

    }

    /**
     * Used for pre-validation errors. The null check lets it run whether or not a progress dialog
     * exists.
     */
    private void showError(final Throwable throwable){
        if(progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        dialogHelper.showMessage(getActivity(), R.string.technical_errors_an_error_happened_text);
    }

    final void submitRegistration() {

        // Copies the form into userDetails first, because every setter below reads from
        // userDetails.
        userAccountInfoForm.saveAccountDetails(userDetails);
        registrationRequest = new RequestRegisterProfileWithQuestionAnswers();
        registrationRequest.setCountryISOCode(regionSettings.getCountryCode());
        registrationRequest.setLanguage(regionSettings.getLanguageCode());
        registrationRequest.setUnitOfMeasurement(regionSettings.getLocaleInfo().toString());
        registrationRequest.setTimeZone(regionSettings.getTimeZoneId());
        registrationRequest.setPassword(userDetails.getPassword());
        registrationRequest.setFirstName(userDetails.getFirstName());
        registrationRequest.setLastName(userDetails.getLastName());
        registrationRequest.setCountryOfResidence(userDetails.getCountryOfResidence());
        registrationRequest.setMarketingOptIn(getMarketingOptIn());
        registrationRequest.setAnalyticsConsent(getAnalyticsConsent());


        // With analytics declined, the Adobe config is given a null context. With analytics
        // accepted, it gets the application context.
        if (analyticsOptInSwitch.isChecked()) {
            timber.log.Timber.d("Adobe analytics set");
            com.adobe.mobile.Config.setContext(getActivity().getApplicationContext());
        } else {
            timber.log.Timber.d("Adobe analytics not set");
            com.adobe.mobile.Config.setContext((Context) null);
        }

        if (marketingOptSwitch.isChecked()) {
            AnalyticsTracker.trackState("remarketingOptIn");
        } else {
            AnalyticsTracker.trackState("remarketingOptOut");
        }


        // China: the request carries the phone number, and registration waits for pre-validation.
        // Elsewhere: the request carries the email and is sent now.
        if (isChinaRegion()) {
            registrationRequest.setPhone(userDetails.getPhoneNumber());
            verifyPhoneNumber(userDetails.getPhoneNumber());
        } else {
            final Context context = getActivity();
            // Indeterminate and not cancelable, so the user cannot dismiss it while the request
            // runs.
            progressDialog = ProgressDialog.show(context, null, context.getString(R.string.registering_text), true, false);

            registrationRequest.setEmail(userDetails.getEmail());
            RegisterUserRequest registerRequest = new RegisterUserRequest(registrationRequest);
            // Passes this fragment as the callback, so the outcome arrives in onSuccess or
            // onFailure.
            requestSender.executeWithCacheFlag(registerRequest, this, true);
        }
    }

    /**
     * Shows the consent text, rendered from HTML, in a dialog. Only its OK button submits the
     * registration; dismissing the dialog any other way submits nothing.
     */
    private void showConsentDialog() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.fragment_create_account_consent, null);

        TextView txtSettingsSharing = (TextView) dialogView.findViewById(R.id.settings_sharing);
        txtSettingsSharing.setText(Html.fromHtml(getString(R.string.gh_popup_text_sharing_preferences)));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog2 = alertDialog.create();
        alertDialog2.setView(dialogView);
        // Dismisses the dialog before submitting, so the progress dialog or the next screen is not
        // stacked under it.
        dialogView.findViewById(R.id.ok_consent_button).setOnClickListener(clickedView -> {
            alertDialog2.dismiss();
            submitRegistration();
        });
        alertDialog2.show();

    }
}
