/*
 * First step of password recovery by phone. The user enters a number into a form that validates
 * automatically. The send button starts disabled, and a PhoneFormChangeListener built around this
 * activity is registered on the form's validity observable. Sending hides the keyboard and opens
 * ForgotPasswordSecretAnswerActivity with the number. This screen does not call finish, so it
 * stays underneath in the back stack.
 */
package com.philips.moonshot.user_managment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.user_managment.ui.ForgotPasswordInputPhoneNumForm;

public class ForgotPasswordPhoneActivity extends MoonshotWithToolbarActivity {

    @InjectView(R.id.m_id_form_forgot_password_input_phone_num) ForgotPasswordInputPhoneNumForm inputPhoneNumForm;
    @InjectView(R.id.btnSendVerification) Button sendVerificationButton;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ForgotPasswordPhoneActivity.class);
        context.startActivity(intent);
    }

    private void setSendButtonEnabled(boolean isValid) {
        sendVerificationButton.setEnabled(isValid);
    }

    @Override protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_forgot_password_phone);
    }

    @Override protected TitleConfig getToolbarConfig() {
        return new TitleConfig(R.string.forgot_pw_title);
    }

    @Override protected boolean showsUpNavigation() {
        return false;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before view binding here. The views must be bound before the button is
        // disabled and the form is configured below.
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);

        // Starts disabled so the form cannot be submitted before its first validity result
        // arrives.
        sendVerificationButton.setEnabled(false);
        inputPhoneNumForm.setValidationMode(ValidationMode.AUTOMATIC);
        inputPhoneNumForm.getValidityObservable().addListener(PhoneFormChangeListener.create(this));
    }

    @OnClick(R.id.btnSendVerification)
    void sendVerification() {
        // The cast assumes the form's phone field holds a String. That value is passed on
        // unchanged as the PHONE_NUMBER extra.
        String phoneNum = (String) inputPhoneNumForm.getPhoneNumber().getValue();
        hideKeyboard();

        ForgotPasswordSecretAnswerActivity.launch(this, phoneNum);
    }
}
