/*
 * Third wizard step of account creation: the user accepts terms and privacy, may opt into
 * marketing, then submits a registration built from the accumulated CreateAccountUserDetails plus
 * device locale data. The submit button stays enabled only while both required boxes are checked.
 * The request runs through RequestExecutor, whose spice manager is started in onStart and stopped
 * in onStop, and its result comes back through onSuccess or onFailure. A blocking progress dialog
 * shown on submit is cancelled by either callback or by onStop. On success the flow moves to the
 * verification step and stores consent data in ConsentPreferences.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.create_account.CreateAccountUserDetails;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;
import com.philips.moonshot.user_management.activity.MarketingOptExplanationActivity;
import com.philips.moonshot.user_management.model.RequestRegisterProfileWithQuestionAnswers;
import com.philips.moonshot.user_management.request.RegisterUserRequest;
import com.philips.moonshot.user_management.session.ConsentPreferences;

import java.util.Map;

import timber.log.Timber;

public class GetConsentFragment extends CreateAccountStepFragment implements ApiCallback<NetworkHelper> {

    /**
     * These collaborators are filled by the Dagger injection in onAttach, before the view exists
     * or onStart runs.
     */
    APIErrorMapper apiErrorMapper;
    RequestExecutor requestExecutor;
    DeviceInfo deviceInfo;

    @InjectView(R.id.consent_policy_checkbox) CheckBox checkConsentPolicy;
    @InjectView(R.id.terms_condition_checkbox) CheckBox checkTc;
    @InjectView(R.id.marketing_opts_checkbox) CheckBox checkMarketingOpts;

    @InjectView(R.id.id_btn_consent_info_next) Button createAccountButton;
    NotificationDialogs notificationDialogs;
    ConsentPreferences consentPreferences;

    /**
     * Non-null only from a submit until the request's callback or onStop cancels it.
     */
    private ProgressDialog progressDialog;


    public GetConsentFragment() {
    }

    public static GetConsentFragment newInstance(CreateAccountUserDetails userDetails) {
        return withArguments(new GetConsentFragment(), userDetails);
    }

    @Override
    protected int getTitleId() {
        return R.string.pw_reset_step_3_of_4;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wizard_create_account_step3;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection must happen here so requestExecutor is set before onStart starts its spice
        // manager.
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the initial button state; after this, the two check handlers keep it in sync.
        createAccountButton.setEnabled(checkConsentPolicy.isChecked() && checkTc.isChecked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The executor needs its spice manager running to execute the registration; it is stopped
        // again in onStop.
        requestExecutor.startSpiceManager(getActivity());
    }

    @OnCheckedChanged(R.id.consent_policy_checkbox)
    void onPrivacyCheckChanged(){
        // The same rule is applied from both checkbox handlers, so unchecking either box disables
        // submit again.
        createAccountButton.setEnabled(checkConsentPolicy.isChecked() && checkTc.isChecked());
    }

    @OnCheckedChanged(R.id.terms_condition_checkbox)
    void onTermsCheckChanged(){
        createAccountButton.setEnabled(checkConsentPolicy.isChecked() && checkTc.isChecked());
    }

    @OnClick(R.id.tc_row)
    void onTermsRowClicked(){

        TermsPrivacyFullScreenActivity.startTerms(getContext(), false);
    }

    @OnClick(R.id.privacy_row)
    void onPrivacyRowClicked(){
        TermsPrivacyFullScreenActivity.startPrivacy(getContext(), false);
    }

    @OnClick(R.id.marketing_opt_row)
    void onMarketingOptRowClicked(){
        MarketingOptExplanationActivity.start(getActivity(), false);
    }

    @Override
    public void onStop() {
        super.onStop();

        requestExecutor.stopSpiceManager();

        // Cancels a dialog left open by a request still in flight, so it does not outlive the
        // stopped fragment.
        if(progressDialog!=null) {
            progressDialog.cancel();
            progressDialog=null;
        }
    }

    @OnClick(R.id.id_btn_consent_info_next)
    void onCreateAccountButtonClicked() {

        Context activity = getActivity();
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it while
        // registration is running.
        progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.registering_text), true, false);

        RequestRegisterProfileWithQuestionAnswers request = new RequestRegisterProfileWithQuestionAnswers();
        request.setCountryISOCode(deviceInfo.getCountryCode());
        request.setLanguage(deviceInfo.getLanguageCode());
        // The unit-of-measurement field is filled with the string form of the device's locale
        // info.
        request.setUnitOfMeasurement(deviceInfo.getLocaleInfo().toString());
        request.setTimeZone(deviceInfo.getTimeZoneId());
        request.setEmail(userDetails.getEmail());
        request.setPassword(userDetails.getPassword());
        request.setPhoto(userDetails.getPhotoBase64());
        request.setPhotoMimeType(userDetails.getPhotoMimeType());
        // The birth date is sent as text formatted by DateFormatter.DATE.
        request.setDateOfBirth(DateFormatter.DATE.format(userDetails.getDateOfBirth()));
        request.setFirstName(userDetails.getFirstName());
        request.setLastName(userDetails.getLastName());
        request.setGender(userDetails.getGender());
        request.setCountryOfResidence(userDetails.getCountryOfResidence());
        request.setMarketingOptIn(getMarketingOptIn());
        // This fragment is the callback, so the result is delivered to onSuccess or onFailure
        // below.
        requestExecutor.executeWithCacheFlag(new RegisterUserRequest(request), this, true);
    }

    private String getMarketingOptIn() {
        // The server receives the opt-in as text: "yes" when the box is checked, otherwise "no".
        return checkMarketingOpts.isChecked() ? "yes" : "no";
    }

    @Override
    public void onSuccess(NetworkHelper result, boolean isCachedData) {
        progressDialog.cancel();
        progressDialog = null;

        // The same userDetails goes forward so the verification step can show the registered
        // email.
        navigateTo(VerificationInfoFragment.newInstance(userDetails));

        consentPreferences.setConsentStatus("A");
        // The email is stored as the user id in the consent preferences.
        consentPreferences.setUserId(userDetails.getEmail());
    }

    @Override
    public void onFailure(Exception exception) {

        // Each failure is reported to analytics with the exception message before the dialog is
        // closed.
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());

        FragmentActivity activity = getActivity();

        progressDialog.cancel();
        progressDialog = null;

        // One handler is shared by both DHP-down causes and shows the same server-unavailable text
        // used for an unreachable server.
        APIExceptionHandler dhpDownCallback = error ->
                notificationDialogs.showMessage(activity, R.string.technical_errors_server_unavailable_text);

        // Each rule pairs an API error cause with the message dialog to show. The last rule logs
        // the exception and shows a generic error text.
        apiErrorMapper.handle(exception,
                new ErrorHandlerRule(APIErrorCause.NETWORK_UNAVAILABLE, error ->
                        notificationDialogs.showMessage(activity, R.string.technical_errors_error_communicating_text)),
                new ErrorHandlerRule(APIErrorCause.NETWORK_SERVER_UNREACHABLE, error ->
                        notificationDialogs.showMessage(activity, R.string.technical_errors_server_unavailable_text)),
                new ErrorHandlerRule(APIErrorCause.REGISTRATION_USER_ALREADY_REGISTERED, error ->
                        notificationDialogs.showMessage(activity, R.string.email_in_use_text)),
                new ErrorHandlerRule(APIErrorCause.REGISTRATION_DHP_DOWN_1, dhpDownCallback),
                new ErrorHandlerRule(APIErrorCause.REGISTRATION_DHP_DOWN_2, dhpDownCallback),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, error -> {
                    Timber.e(exception, "Unhandled exception occurred");
                    notificationDialogs.showMessage(activity, R.string.technical_errors_an_error_happened_text);
                }));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen to the analytics library each time it resumes.
        com.adobe.mobile.Analytics.trackState("Create Account 3 - Consent Screen", (Map) null);
    }

}
