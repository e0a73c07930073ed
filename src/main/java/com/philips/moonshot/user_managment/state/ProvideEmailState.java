/*
 * First reset-password state. The reset button validates the whole form, and a
 * ResetFormSubmitListener is registered on the form's validator when the state is attached. A
 * successful reset response swaps the activity to an EmailSentState that carries the entered
 * email.
 */
package com.philips.moonshot.user_managment.state;

import android.content.Context;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.core.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiResponse;
import com.philips.moonshot.common.ui.form.validation.FormFieldScope;
import com.philips.moonshot.user_managment.activity.ResetPasswordActivity;

public class ProvideEmailState extends ResetPasswordState {

    @Override
    public void onSuccess(ApiResponse response, boolean isPreviousResult) {
        String email = (String) activity.getForm().getEmail().getValue();
        activity.setState(new EmailSentState(email));
        // The keyboard is hidden after the state swap using the window token of the email-sent
        // text view; any view attached to the same window yields the same token.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder windowToken = activity.findViewById(R.id.m_id_tv_email_sent).getWindowToken();
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    public void bindResetForm(ResetPasswordActivity resetPasswordActivity) {
        super.attach(resetPasswordActivity);
        ButterKnife.inject(this, resetPasswordActivity);
        // Adds a listener to the form's validator on every attach.
        activity.getForm().getValidator().addListener(ResetFormSubmitListener.create(this));
    }

    @Override
    public void attach(FragmentActivity activity) {
        bindResetForm((ResetPasswordActivity) activity);
    }

    @OnClick(R.id.btnResetPassword)
    void onResetBtnClicked() {
        AnalyticsTracker.trackEvent("sendData",
          "specialEvents",
          "profileEditResetPassword");
        // Records the tap with AnalyticsTracker before validating every field scope.
        activity.getForm().getValidator().validate(FormFieldScope.ALL);
    }
}
