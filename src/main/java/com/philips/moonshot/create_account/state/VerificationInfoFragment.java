/*
 * Final wizard step: tells the user a confirmation email was sent to the registered address,
 * offers a way to the login screen and can request the email again. The resend is a
 * ConfirmationRequest run by RequestExecutor, whose spice manager lives between onStart and
 * onStop. The outcome arrives through the ApiCallback methods, which show a dialog message.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.create_account.CreateAccountUserDetails;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.model.EmailRequest;
import com.philips.moonshot.user_management.request.ConfirmationRequest;

import java.util.Map;

import timber.log.Timber;

public class VerificationInfoFragment extends CreateAccountStepFragment implements ApiCallback<NetworkHelper> {

    APIErrorMapper apiErrorMapper;
    RequestExecutor requestExecutor;

    NotificationDialogs notificationDialogs;

    @InjectView(R.id.btnSignIn) Button signInButton;
    @InjectView(R.id.m_id_tv_create_account_email_sent) TextView emailSentTextView;
    @InjectView(R.id.m_id_tv_did_not_get_email) TextView didNotGetEmailTextView;

    public VerificationInfoFragment() {
    }

    public static VerificationInfoFragment newInstance(CreateAccountUserDetails userDetails) {
        return withArguments(new VerificationInfoFragment(), userDetails);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wizard_create_account_step4;
    }

    @Override
    protected int getTitleId() {
        return R.string.verification_title;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection here sets requestExecutor before onStart starts its spice manager.
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override public void onStart() {
        super.onStart();
        requestExecutor.startSpiceManager(getActivity());
    }

    @Override public void onStop() {
        super.onStop();
        requestExecutor.stopSpiceManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The email is inserted into the string resource and rendered as HTML, so markup in the
        // text shows as formatting.
        String message = view.getContext().getString(R.string.almost_there_text, userDetails.getEmail());
        emailSentTextView.setText(Html.fromHtml(message));
    }

     @OnClick(R.id.btnSignIn)
      void signInButton() {
          LoginActivity.launch(getActivity());
      }

    @OnClick(R.id.btnSendItAgain)
    void sendEmailAgain() {
        // The button and text change before the request is sent, so they stay changed whether the
        // resend succeeds or fails.
        signInButton.setVisibility(View.VISIBLE);
        didNotGetEmailTextView.setVisibility(View.GONE);
        EmailRequest emailRequest = new EmailRequest(userDetails.getEmail());
        // Sent without cache, so each tap issues a fresh request.
        requestExecutor.executeWithoutCache(new ConfirmationRequest(emailRequest), this);
    }

    @Override
    public void onFailure(Exception exception) {

        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());

        FragmentActivity activity = getActivity();
        // An already-verified address gets the account-activated message; the last rule logs the
        // exception and shows a generic error text.
        apiErrorMapper.handle(exception,
                new ErrorHandlerRule(APIErrorCause.REACTIVATION_EMAIL_ALREADY_VERIFIED, error ->
                        notificationDialogs.showMessage(activity, R.string.account_is_already_activated_text)),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, error -> {
                    Timber.e(exception, "Unhandled exception occurred");
                    notificationDialogs.showMessage(activity, R.string.technical_errors_an_error_happened_text);
                }));
    }

    @Override
    public void onSuccess(NetworkHelper result, boolean isCachedData) {

        // A successful resend is reported to analytics under the successUserRegistration event
        // name.
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "successUserRegistration");

        notificationDialogs.showMessageSilently(getActivity(), R.string.we_have_resent_the_email_text);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen to the analytics library each time it resumes.
        com.adobe.mobile.Analytics.trackState("Create Account 4 - Verification Screen", (Map) null);
    }
}
