/*
 * Reset-password state shown once the reset email has gone out. Attaching it binds its button
 * handlers, sets the title and moves the view flipper forward; its buttons resend the request or
 * open login.
 */
package com.philips.moonshot.user_managment.state;

import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.ApiResponse;
import com.philips.moonshot.user_managment.activity.LoginActivity;
import com.philips.moonshot.user_managment.activity.ResetPasswordActivity;

public class EmailSentState extends ResetPasswordState {

    private final String email;

    public EmailSentState(String email) {
        this.email = email;
    }

    @Override
    public void onSuccess(ApiResponse response, boolean isPreviousResult) {
        activity.getNotifier().showMessage(activity, R.string.we_have_resent_the_email_text);
    }

    public void showEmailSentView(ResetPasswordActivity resetPasswordActivity) {
        // Comes first because the following lines read the inherited activity field.
        super.attach(resetPasswordActivity);
        ButterKnife.inject(this, activity);
        activity.getTitleView().setText(activity.getString(R.string.forgot_pw_text));
        // showNext moves forward one child, so this relies on the email-sent view following the
        // current one in the flipper.
        activity.getViewFlipper().showNext();
    }

    @Override
    public void attach(FragmentActivity activity) {
        showEmailSentView((ResetPasswordActivity) activity);
    }

    @OnClick(R.id.btnSendAgain)
    void callResetPasswordAPIAgain() {
        sendResetRequest(true);
    }

    @OnClick(R.id.btnSignIn)
    void navigateToLoginScreen() {
        LoginActivity.start3(activity);
    }

}
