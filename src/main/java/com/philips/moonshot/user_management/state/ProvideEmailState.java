/*
 * First state of the password-reset flow, where the user enters an email address. Attaching it
 * registers a validation callback on the activity's form. Pressing the reset button logs an
 * analytics event and validates the form with every error shown, and the callback hands the
 * outcome to sendResetRequest. When the request succeeds, the activity moves to an EmailSentState
 * built from the entered value, and the soft keyboard is hidden.
 */
package com.philips.moonshot.user_management.state;

import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity;

public class ProvideEmailState extends ResetPasswordState {
    @Override
    public void onActivityAttached(FragmentActivity activity) {
        showProvideEmail((ResetPasswordActivity) activity);
    }

    public void showProvideEmail(ResetPasswordActivity activity) {
        super.onActivityAttached(activity);
        ButterKnife.inject(this, activity);
        // This callback is the path from validate() in onResetBtnClicked to sendResetRequest.
        this.activity.getForm().getValidator().setValidationCallback(ProvideEmailStateCallback.forState(this));
    }

    @OnClick(R.id.btnResetPassword)
    void onResetBtnClicked() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "profileEditResetPassword");
        activity.getForm().getValidator().validate(FormValidator.PresentationPolicy.ALL);
    }

    @Override
    public void onSuccess(NetworkHelper result, boolean resultSource) {
        String email = activity.getForm().addSeparators().getValue();
        // After the state changes, the keyboard is hidden using the window token of the email-sent
        // text view, with no flags.
        activity.setState(new EmailSentState(email));
        ((InputMethodManager) activity.getSystemService(ResetPasswordActivity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.findViewById(R.id.m_id_tv_email_sent).getWindowToken(), 0);
    }
}
