/*
 * Runs the reset-password screen once a reset email has been sent. On attach it shows the
 * confirmation text and moves the activity's view switcher to its next child. One button sends the
 * reset request again, passing true so form validation is skipped; the other opens the login
 * screen. A successful resend only shows a dialog, and this state stays current.
 */
package com.philips.moonshot.user_management.state;

import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity;

public class EmailSentState extends ResetPasswordState {
    /**
     * Address passed in by the state that created this one.
     */
    private final String email;

    @Override
    public void onActivityAttached(FragmentActivity activity) {
        showEmailSent((ResetPasswordActivity) activity);
    }

    public EmailSentState(String email) {
        this.email = email;
    }

    public void showEmailSent(ResetPasswordActivity activity) {
        // The base attach runs first; the lines below then work through the inherited activity
        // field.
        super.onActivityAttached(activity);
        ButterKnife.inject(this, this.activity);
        this.activity.getEmailSentTextView().setText(this.activity.getString(R.string.forgot_pw_text));
        this.activity.getProvideEmailToSentEmailViewSwitcher().showNext();
    }

    @OnClick(R.id.btnSendAgain)
    void callResetPasswordAPIAgain() {
        sendResetRequest(true);
    }

    @OnClick(R.id.btnSignIn)
    void navigateToLoginScreen() {
        LoginActivity.launch(activity);
    }

    @Override
    public void onSuccess(NetworkHelper result, boolean resultSource) {
        activity.getDialogManager().showMessage(activity,R.string.we_have_resent_the_email_text);
    }
}
