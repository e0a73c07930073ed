/*
 * Runs the SMS code check. The screen shows which phone got the code, lets the user type the code
 * or have it filled from an incoming text, and sends it together with the security answers passed
 * in at start. While the screen is started and SMS permission is granted, a receiver parses
 * incoming messages and fills the input, and the text watcher then enables the verify button. A
 * one-minute countdown keeps resend disabled, and each successful resend restarts it. Verify and
 * resend share progressDialog and map server errors through the same list of error cases to
 * message dialogs; a successful verify leads back to login.
 */
package com.philips.moonshot.user_managment.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.analytics.AnalyticsTracker;
import com.philips.moonshot.common.permission.PermissionUtils;
import com.philips.moonshot.common.network.ApiResponse;
import com.philips.moonshot.common.network.ResponseCallback;
import com.philips.moonshot.common.network.error.ApiError;
import com.philips.moonshot.common.network.error.ApiErrorCase;
import com.philips.moonshot.common.network.error.ApiErrorCode;
import com.philips.moonshot.common.network.error.ApiErrorHandler;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.user_managment.api.ResendSmsCall;
import com.philips.moonshot.user_managment.api.VerifySmsCall;
import com.philips.moonshot.user_managment.model.ResendVerificationRequest;
import com.philips.moonshot.user_managment.model.VerifySmsRequest;
import com.philips.moonshot.user_managment.model.SecurityAnswerItem;

import util.log.Logger;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.parceler.Parcels;

public class VerifySMSActivity extends MoonshotWithToolbarActivity implements ResponseCallback<ApiResponse> {

    @InjectView(R.id.m_id_create_account_sms_sent) TextView smsSentTextView;
    @InjectView(R.id.m_id_did_not_get_sms)         TextView didNotGetSmsTextView;
    @InjectView(R.id.m_id_enter_sms_text)          EditText smsInput;
    @InjectView(R.id.m_id_verify_sms_btn)          Button   btnVerifySMS;
    @InjectView(R.id.m_id_resend_sms_btn)          Button   btnResendSMS;

    private String                    accountPhone;
    private BroadcastReceiver         smsReceiver;
    /**
     * True only from a successful registerSmsReceiver until the screen stops; onStop checks it
     * because unregistering a receiver that was never registered throws.
     */
    private boolean                   smsReceiverRegistered = false;
    /**
     * Shared by both requests: each request assigns a new dialog and its callback cancels it.
     * Package-visible so ResendSmsCallback can reach it.
     */
    ProgressDialog                    progressDialog;
    private ArrayList<SecurityAnswerItem> securityQuestions;
    private CountDownTimer            resendTimer;

    @Inject ApiErrorHandler apiErrorHandler;
    @Inject DialogHelper    messageDialog;

    /**
     * The extra keys must match the ones onCreate reads. The security list is wrapped with Parcels
     * so it can travel in the intent, and onCreate unwraps it back to an ArrayList.
     */
    public static void start(Context context, String userPhone, ArrayList<SecurityAnswerItem> securityList) {
        Intent intent = new Intent(context, VerifySMSActivity.class);
        intent.putExtra("ACCOUNT_PHONE", userPhone);
        intent.putExtra("QUESTIONS", Parcels.wrap(securityList));
        context.startActivity(intent);
    }

    @Override
    protected LayoutConfig getContentLayout() { return new LayoutConfig(R.layout.activity_verify_sms); }

    @Override
    protected TitleConfig getToolbarConfig() { return new TitleConfig(R.string.verification_title); }

    @Override
    protected boolean shouldShowHomeUp() { return false; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything uses apiErrorHandler or messageDialog.
        MoonshotApp.get(this).inject(this);

        // The view fields are null until this call, so it must precede the text, countdown and
        // watcher setup below.
        ButterKnife.inject(this);

        securityQuestions = (ArrayList<SecurityAnswerItem>) Parcels.unwrap(getIntent().getParcelableExtra("QUESTIONS"));
        accountPhone = getIntent().getExtras().getString("ACCOUNT_PHONE");
        // The phone number is formatted into the resource string, and the result is rendered as
        // HTML so the resource can carry markup.
        String smsString = this.getString(R.string.sms_code_confirmation_android, accountPhone);
        smsSentTextView.setText(Html.fromHtml(smsString));

        startResendCountdown();
        smsInput.addTextChangedListener(new SmsInputWatcher(this));
        // Only created here; onStart registers it, and only when permission is granted.
        smsReceiver = new SmsReceiver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.adobe.mobile.f_2.a("Verify SMS Screen", (Map) null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on each start because registration now depends on the permission callback, and
        // onStop trusts this flag.
        smsReceiverRegistered = false;
        PermissionUtils.checkAndRequestPermission(this::registerSmsReceiver, this, this.getString(R.string.permission_sms_info));
    }

    @Override
    protected void onStop() {
        // Stops a pending request's dialog from outliving the visible screen.
        if (progressDialog != null) progressDialog.cancel();
        if (smsReceiverRegistered)   unregisterReceiver(smsReceiver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Without this the timer keeps ticking and writes to the button of a destroyed screen.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.m_id_resend_sms_btn)
    void resendSMS() {
        // Indeterminate and not cancelable (last argument false), so the user cannot dismiss it
        // while the request runs.
        progressDialog = ProgressDialog.show(this, null, this.getString(R.string.resending_verification_code_text), true, false);

        ResendSmsCall resendVerificationCall = new ResendSmsCall(new ResendVerificationRequest(accountPhone));
        // The result goes to ResendSmsCallback, not to this activity's own onSuccess and onError.
        getApiClient().execute(resendVerificationCall, new ResendSmsCallback(this));
    }

    @OnClick(R.id.m_id_verify_sms_btn)
    void verifySMS() {
        didNotGetSmsTextView.setVisibility(View.GONE);

        // When no security list was passed in, tapping verify sends nothing and shows no dialog.
        if (securityQuestions != null) {
            progressDialog = ProgressDialog.show(this, null, this.getString(R.string.verifying_text), true, false);
            VerifySmsCall verifySmsCall = new VerifySmsCall(new VerifySmsRequest(smsInput.getText().toString(), accountPhone, securityQuestions));
            getApiClient().execute(verifySmsCall, this);
        }
    }

    /**
     * Fills the code input from the first message that has the expected origin text and matches a
     * pattern. The English pattern is tried before the Chinese one.
     */
    private void extractCodeFromSms(final SmsMessage[] smsMessages) {
        try{
            final Pattern chinesePattern = Pattern.compile(getString(R.string.regexp_sms_verify_Chinese));
            final Pattern englishPattern = Pattern.compile(getString(R.string.regexp_sms_verify_English));
            String msgOrigin = getString(R.string.sms_content_title);

            for (SmsMessage smsMessage : smsMessages) {
                String body = smsMessage.getMessageBody();

                // Messages without the sms_content_title text are ignored, whatever they contain.
                if (body != null && body.contains(msgOrigin)) {
                    // The verification code is the second group of the matched text
                    Matcher englishMatcher = englishPattern.matcher(body);
                    // groupCount counts the capture groups defined in the pattern, not what
                    // matched, so this requires the resource pattern to define exactly three.
                    if(englishMatcher.find() && englishMatcher.groupCount() == 3) {
                        String code = englishMatcher.group(2);
                        smsInput.setText(code);
                        // Stops at the first message that yields a code, so later parts of the
                        // same broadcast cannot overwrite it.
                        break;
                    } else {
                        // Reached only when the English pattern failed for this body.
                        Matcher chineseMatcher = chinesePattern.matcher(body);
                        if(chineseMatcher.find() && chineseMatcher.groupCount() == 3) {
                            String code = chineseMatcher.group(2);
                            smsInput.setText(code);
                            break;
                        }
                    }

                }
            }
        }catch (Exception ex){
            // Any failure, such as an invalid pattern resource, is logged and leaves the input as
            // it was.
            Logger.error(ex, "Exception processing SMS");
        }

    }

    /**
     * Callback for the permission check in onStart.
     */
    private void registerSmsReceiver(boolean permisisonGranted){
        if(permisisonGranted) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
            // Asks for an early place in the delivery order of the SMS broadcast.
            intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            registerReceiver(smsReceiver, intentFilter);
            smsReceiverRegistered = true;
        } else {
            // Without the permission there is no auto-fill; the user must type the code.
            Toast.makeText(this, this.getString(R.string.permission_sms_info), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(ApiResponse data, boolean cached) {
        progressDialog.cancel();
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "success SMS verification");
        // On dismiss, returnToLogin opens login and closes this screen.
        messageDialog.showMessage(this, R.string.sms_verify_successful_text, this::returnToLogin, false);
    }

    @Override
    public void onError(Exception exception) {
        progressDialog.cancel();
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());

        // Each case maps one server error code to a dialog. The ANY_UNHANDLED_API_EXCEPTION case
        // covers every other failure, and its handler also receives the original exception so it
        // can be logged.
        apiErrorHandler.handle(exception,
            new ApiErrorCase(ApiErrorCode.COMMON_USER_DOES_NOT_EXIST,
                this::showUserNotExist),
            new ApiErrorCase(ApiErrorCode.REACTIVATION_EMAIL_ALREADY_VERIFIED,
                this::showAlreadyActivated),
            new ApiErrorCase(ApiErrorCode.REACTIVATION_USER_ALREADY_ACTIVE,
                this::showAccountAlreadyActivated),
            new ApiErrorCase(ApiErrorCode.SECURITY_ANSWERS_ALREADY_SET,
                this::showSecurityAnswersAlreadySet),
            new ApiErrorCase(ApiErrorCode.VERIFICATION_ERROR,
                this::showInvalidCodeError),
            new ApiErrorCase(ApiErrorCode.VERIFICATION_CODE_ERROR,
                this::showInvalidVerificationCode),
            new ApiErrorCase(ApiErrorCode.COMMON_VALIDATION_ERROR,
                this::showInvalidSecretAnswer),
            new ApiErrorCase(ApiErrorCode.ANY_UNHANDLED_API_EXCEPTION,
                error -> showUnhandledError(exception, error))
        );
    }

    private void showUnhandledError(Exception exception, ApiError apiError) {
        Logger.error(exception, "Unhandled exception occurred");
        messageDialog.showMessage(this, R.string.technical_errors_an_error_happened_text);
    }

    private void showInvalidVerificationCode(ApiError apiError) {
        messageDialog.showMessage(this, R.string.sms_verify_invalid_code_text);
    }

    private void showInvalidSecretAnswer(ApiError apiError) {
        // Unlike the other error dialogs, this one finishes the screen when dismissed.
        messageDialog.showMessage(this, R.string.secret_question_answer_invalid_text, this::closeOnDismiss);
    }

    private void showSecurityAnswersAlreadySet(ApiError apiError) {
        messageDialog.showMessage(this, R.string.secret_question_answers_already_set_error);
    }

    final void showAlreadyActivated(ApiError apiError) {
        messageDialog.showMessage(this, R.string.account_is_already_activated_text);
    }

    final void showAccountAlreadyActivated(ApiError apiError) {
        messageDialog.showMessage(this, R.string.account_is_already_activated_text);
    }

    final void showUserNotExist(ApiError apiError) {
        messageDialog.showMessage(this, R.string.forgot_password_user_no_exist);
    }

    private void showInvalidCodeError(ApiError apiError) { messageDialog.showMessage(this, R.string.sms_verify_invalid_code_text); }

    /**
     * Disables resend, then counts down 60 seconds in 1-second ticks. onFinish enables the button
     * again.
     */
    final void startResendCountdown() {
        btnResendSMS.setEnabled(false);
        resendTimer = new ResendCountDownTimer(this, TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1)).start();
    }

    /**
     * Matches the dialog click-listener shape so it can be passed as a method reference.
     */
    final void closeOnDismiss(DialogInterface dialog, int id) { finish(); }

    /**
     * Finishing after starting login keeps this screen off the back stack.
     */
    private void returnToLogin(DialogInterface dialog, int id) {
        LoginActivity.start(this);
        finish();
    }

    /**
     * Keeps verify disabled while the input is empty. The watcher fires for typed text and for
     * text set by extractCodeFromSms alike.
     */
    private class SmsInputWatcher implements TextWatcher {
        private SmsInputWatcher(Context context) { }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = smsInput.getText().toString();
            int length = code.length();
            boolean enabled = length > 0;
            btnVerifySMS.setEnabled(enabled);
        }
    }

    /**
     * Static with an explicit activity reference. It reuses the activity's error dialogs, but on
     * success it restarts the resend lockout instead of showing a message.
     */
    private static class ResendSmsCallback implements ResponseCallback<ApiResponse> {

        private VerifySMSActivity activity;

        public ResendSmsCallback(VerifySMSActivity activity){
            this.activity = activity;
        }

        @Override
        public void onSuccess(ApiResponse data, boolean cached) {
            activity.progressDialog.cancel();
            // Disables resend again for another minute.
            activity.startResendCountdown();
        }

        @Override
        public void onError(Exception exception) {
            activity.progressDialog.cancel();
            AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
            
            // Uses the same error-to-dialog list as the activity's verify onError.
            activity.apiErrorHandler.handle(exception,
                new ApiErrorCase(ApiErrorCode.COMMON_USER_DOES_NOT_EXIST,
                    activity::showUserNotExist),
                new ApiErrorCase(ApiErrorCode.REACTIVATION_EMAIL_ALREADY_VERIFIED,
                    activity::showAlreadyActivated),
                new ApiErrorCase(ApiErrorCode.REACTIVATION_USER_ALREADY_ACTIVE,
                    activity::showAccountAlreadyActivated),
                new ApiErrorCase(ApiErrorCode.SECURITY_ANSWERS_ALREADY_SET,
                    activity::showSecurityAnswersAlreadySet),
                new ApiErrorCase(ApiErrorCode.VERIFICATION_ERROR,
                    activity::showInvalidCodeError),
                new ApiErrorCase(ApiErrorCode.VERIFICATION_CODE_ERROR,
                    activity::showInvalidVerificationCode),
                new ApiErrorCase(ApiErrorCode.COMMON_VALIDATION_ERROR,
                    activity::showInvalidSecretAnswer),
                new ApiErrorCase(ApiErrorCode.ANY_UNHANDLED_API_EXCEPTION,
                    error -> activity.showUnhandledError(exception, error))
            );
        }
    }

    /**
     * Shows the remaining time on the resend button each second and enables the button when time
     * runs out.
     */
    private static class ResendCountDownTimer extends CountDownTimer {

        private VerifySMSActivity activity;

        public ResendCountDownTimer(VerifySMSActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // toMinutes and toSeconds truncate. For example, 59400 ms gives 0 minutes and 59
            // seconds, and 75000 ms gives 1 minute and 75 % 60 = 15 seconds.
            long minutesUntilFinished = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            long secondsUntilFinished = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
            secondsUntilFinished = secondsUntilFinished % 60;
            // resend_sms_text must take two number arguments: minutes first, then seconds.
            activity.btnResendSMS.setText(String.format(activity.getString(R.string.resend_sms_text), minutesUntilFinished, secondsUntilFinished));
        }

        @Override
        public void onFinish() {
            activity.btnResendSMS.setEnabled(true);
            activity.btnResendSMS.setText(R.string.resend_sms);
            // The hint is shown only once resend becomes available; verifySMS hides it again.
            activity.didNotGetSmsTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-static so it can call extractCodeFromSms on the enclosing activity directly.
     */
    private class SmsReceiver extends BroadcastReceiver {
    public SmsReceiver(Context context) { }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // The "pdus" extra holds one raw byte array per message part; each is decoded below.
            Object[] pdus = (Object[]) bundle.get("pdus");
            if (pdus != null) {
                SmsMessage[] messages = new SmsMessage[pdus.length];
                for (int i = 0; i < messages.length; i++) {
                    messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                }
                extractCodeFromSms(messages);
            }
        }
    }
}
