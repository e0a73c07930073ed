/*
 * Shared base for the reset-password states, holding the request and failure handling both
 * subclasses use. sendResetRequest posts the form's value as an EmailPayload and names this state
 * as the callback. Subclasses supply onSuccess. Failures are logged to analytics and then routed
 * through the activity's error handler to one of two reactions.
 */
package com.philips.moonshot.user_management.state;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.state.activity.ActivityState;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity;
import com.philips.moonshot.user_management.model.EmailPayload;
import com.philips.moonshot.user_management.request.PasswordResetRequest;

import timber.log.Timber;

public abstract class ResetPasswordState extends ActivityState<ResetPasswordActivity> implements ApiCallback<NetworkHelper> {
    protected void sendResetRequest(boolean isValid) {
        // A false flag does nothing at all, so no request is sent and the error-hiding step below
        // is skipped too.
        if (isValid) {
            String email = activity.getForm().addSeparators().getValue();
            EmailPayload emailPayload = new EmailPayload(email);
            // This state is passed as the callback, so the result arrives at its onSuccess or
            // onFailure.
            activity.getRequestExecutor().executeWithoutCache(new PasswordResetRequest(emailPayload), this);
            // Validator errors are hidden once the request has been handed to the executor.
            activity.getForm().setFormValidatorErrorVisibility(FormValidator.PresentationPolicy.HIDE);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
        // Two rules are given. An unavailable network shows a message and leaves the current state
        // in place. Any other unhandled API exception goes to onUnhandledException, with the
        // original exception kept alongside.
        activity.getErrorHandler().handle(
                e,
                new ErrorHandlerRule(
                        APIErrorCause.NETWORK_UNAVAILABLE,
                        NetworkUnavailableCallback.forState(this)
                ),
                new ErrorHandlerRule(
                        APIErrorCause.ANY_UNHANDLED_API_EXCEPTION,
                        UnhandledExceptionCallback.forState(this, e)
                )
        );
    }

    void onNetworkUnavailable(APIException error) {
        activity.getDialogManager().showMessage(
                activity,
                R.string.technical_errors_error_communicating_text);
    }

    // Any other failure still moves on to the "email sent" screen.
    void onUnhandledException(Exception e, APIException error) {
        Timber.e(e, "Unhandled exception occurred");
        String email = activity.getForm().addSeparators().getValue();
        activity.setState(new EmailSentState(email));
    }
}
