/*
 * Verifies a phone number by SMS code. The screen shows the number and locks resend for a
 * countdown. With permission, it reads an incoming SMS to fill in the code, then posts the code as
 * an ActivateUserRequest. The number lives in smsVerificationPrefs: onCreate fills it from the
 * intent and reads it back as accountId for both requests. Failures go through errorHandler, which
 * pairs each APIErrorCause with a small callback object. On success the prefs are cleared and the
 * user moves on to login or the secret-answer screen.
 */
package com.philips.moonshot.user_management.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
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
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.dependency_injection.ServerConf;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.permission.Permissions;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.MoonshotServerConfigurationManager;
import com.philips.moonshot.user_management.model.EmailRequest;
import com.philips.moonshot.user_management.model.VerificationCodeRequest;
import com.philips.moonshot.user_management.request.ActivateUserRequest;
import com.philips.moonshot.user_management.request.ConfirmationRequest;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The activity is itself the ApiCallback for the verify request. resendSMS uses its own anonymous
 * callback, so the two replies are handled separately.
 */
public class VerifySMSActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {

    @InjectView(R.id.m_id_create_account_sms_sent) TextView smsSentTextView;
    @InjectView(R.id.m_id_did_not_get_sms) TextView didNotGetSmsTextView;
    @InjectView(R.id.m_id_enter_sms_text) EditText smsInput;
    @InjectView(R.id.m_id_verify_sms_btn) Button btnVerifySMS;
    @InjectView(R.id.m_id_resend_sms_btn) Button btnResendSMS;
    @InjectView(R.id.m_id_verification_cancel_btn) Button btnCancel;
    String accountPhone;
    private String accountId;
    String userStatus;
    ProgressDialog progressDialog;
    private boolean showMessageOnBack;
    private boolean kbaFlow;
    @Inject NotificationDialogs dialogHelper;
    @Inject SmsVerificationPrefs smsVerificationPrefs;
    @Inject ServerConfigurationManager serverConfigManager;
    BroadcastReceiver smsReceiver;
    /**
     * Lets onStop unregister only what onSmsPermissionResult registered. Unregistering a receiver
     * that is not registered throws IllegalArgumentException.
     */
    boolean smsReceiverRegistered = false;
    CountDownTimer resendTimer;
    @Inject APIErrorMapper errorHandler;

    /**
     * The accountId parameter goes into the ACCOUNT_PHONE extra, which onCreate saves as the phone
     * number in smsVerificationPrefs.
     */
    public static void startWithPhone(Context context, String accountId) {
        Intent intent = new Intent(context, VerifySMSActivity.class);
        intent.putExtra("ACCOUNT_PHONE", accountId);
        context.startActivity(intent);
    }

    /**
     * KBA_FLOW is added only when true. In that flow onCreate sends no SMS on first start, so the
     * user waits out the 60 s countdown and taps resend.
     */
    public static void startWithPhoneAndKbaFlow(Context context, String accountId, boolean isKbaFlow) {
        Intent intent = new Intent(context, VerifySMSActivity.class);
        intent.putExtra("ACCOUNT_PHONE", accountId);
        if (isKbaFlow) {
            intent.putExtra("KBA_FLOW", true);
        }
        context.startActivity(intent);
    }

    public static void startWithPhoneAndStatus(Context context, String accountId, String status) {
        Intent intent = new Intent(context, VerifySMSActivity.class);
        intent.putExtra("ACCOUNT_PHONE", accountId);
        if(status.equalsIgnoreCase("I")) {
            intent.putExtra("USER_STATUS", status);
        }
        context.startActivity(intent);
    }

    /**
     * No phone extra is passed here, so onCreate falls back to the number already held in
     * smsVerificationPrefs.
     */
    public static void startWithBackMessage(Context context, boolean backMessage) {
        Intent intent = new Intent(context, VerifySMSActivity.class);
        intent.putExtra("SHOW_MESSAGE_WHEN_BACK_IS_PRESSED", backMessage);
        context.startActivity(intent);
    }

    /**
     * Both extras of startWithPhone and startWithBackMessage, for a new account whose number is
     * not in the session yet.
     */
    public static void startWithBackMessage(Context context, String accountId, boolean backMessage) {
        Intent intent = new Intent(context, VerifySMSActivity.class);
        intent.putExtra("ACCOUNT_PHONE", accountId);
        intent.putExtra("SHOW_MESSAGE_WHEN_BACK_IS_PRESSED", backMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dagger must inject before smsVerificationPrefs or serverConfigManager are used, and
        // ButterKnife must bind before any view field is touched. onActivateLater needs
        // serverConfigManager, so it comes after both.
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        onActivateLater();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // A number in the intent overwrites the stored one. Without the extra, the number saved on
        // an earlier visit is used.
        if(getIntent().hasExtra("ACCOUNT_PHONE")) {
            accountPhone = getIntent().getExtras().getString("ACCOUNT_PHONE");
            smsVerificationPrefs.setPhoneNumber(accountPhone);
        }
        if (getIntent().hasExtra("SHOW_MESSAGE_WHEN_BACK_IS_PRESSED")) {
            showMessageOnBack = getIntent().getBooleanExtra("SHOW_MESSAGE_WHEN_BACK_IS_PRESSED", false);
        }
        if(getIntent().hasExtra("KBA_FLOW")) {
            kbaFlow = getIntent().getBooleanExtra("KBA_FLOW", false);
        }
        if(getIntent().hasExtra("USER_STATUS")) {
            userStatus = getIntent().getStringExtra("USER_STATUS");
        }

        // Only a fresh start resets the verified flag. After recreation, for example a rotation,
        // the saved flag is kept.
        if (savedInstanceState == null) smsVerificationPrefs.setSmsVerified(false);

        if(smsVerificationPrefs.getPhoneNumber() != null) {
            accountId = smsVerificationPrefs.getPhoneNumber();
        }
        // If prefs hold no number, accountId is null and the text shows null in its place.
        String smsSentConfirmationText = getString(R.string.sms_code_confirmation_android, accountId);
        smsSentTextView.setText(Html.fromHtml(smsSentConfirmationText));

        // Starts the 60 s resend lock on every creation, so resend is blocked at first even when
        // no SMS was sent automatically.
        onActivateNow();

        // Verify is enabled only while the field holds at least one character. For example,
        // deleting the last digit disables it again.
        smsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
            @Override
            public void afterTextChanged(Editable editable) {
                btnVerifySMS.setEnabled(smsInput.getText().length() > 0);
            }
        });

        // Created here but registered only in onSmsPermissionResult. It takes the messages of an
        // SMS_RECEIVED broadcast and tries to fill in the code field.
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Get sms message
                if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                    SmsMessage[] msgs = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                    extractCodeFromSms(msgs);
                }
            }
        };

        // Sends the first SMS only on a fresh start outside the KBA flow. A recreated activity
        // relies on the SMS it already sent.
        if (!kbaFlow && savedInstanceState == null) resendSMS();
    }

    /**
     * Back never simply closes the screen; it asks first. The same map, holding the prompt under
     * inAppNotification, goes to both button listeners. The negative button is labelled yes and
     * the positive quit. setCancelable(false) means the dialog cannot be dismissed without picking
     * one.
     */
    @Override
    public void onBackPressed() {
        HashMap<String, String> map = new HashMap<>();
        map.put("inAppNotification", getString(R.string.quit_account_verification));
        new AlertDialog.Builder(this)
            .setMessage(getString(R.string.quit_account_verification))
            .setCancelable(false)
            .setNegativeButton(R.string.permission_info_dialog_button_yes, VerifySMSMapClickListener.create(this, map))
            .setPositiveButton(R.string.quit_btn, VerifySMSMapPositiveClickListener.create(this, map))
            .show();
    }

    /**
     * Adds the yes answer to the shared map and sends it to analytics. The AlertDialog closes
     * itself and the user stays on this screen.
     */
    static void onContinueVerificationClicked(VerifySMSActivity activity, HashMap map, DialogInterface dialog, int which) {
        map.put("inAppNotificationResponse", activity.getString(R.string.permission_info_dialog_button_yes));
        AnalyticsTracker.trackWithData("sendData", map);
    }

    /**
     * Adds the quit answer and sends it, clears smsVerificationPrefs, opens login and finishes
     * this activity.
     */
    static void onQuitVerificationClicked(VerifySMSActivity activity, HashMap map, DialogInterface dialog, int which) {
        map.put("inAppNotificationResponse", activity.getString(R.string.quit_btn));
        AnalyticsTracker.trackWithData("sendData", map);
        activity.smsVerificationPrefs.clearAll();
        LoginActivity.launch(activity);
        activity.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset before the permission request, so an onStop that comes before the result does not
        // unregister a receiver that was never registered.
        smsReceiverRegistered = false;
        Permissions.requestSms(VerifySMSBooleanCallback.create(this), this, getString(R.string.permission_sms_info));
    }

    /**
     * Registration happens on every start because onStop unregisters. A high priority places the
     * receiver early among ordered receivers. If permission is denied, the code must be typed, and
     * a toast repeats the permission reason.
     */
    static void onSmsPermissionResult(VerifySMSActivity activity, boolean granted) {
        if (granted) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
            filter.setPriority(1000);
            activity.registerReceiver(activity.smsReceiver, filter);
            activity.smsReceiverRegistered = true;
        } else {
            Toast.makeText(activity, activity.getString(R.string.permission_sms_info), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        // Cancels an open progress dialog so it does not outlive the visible screen. The receiver
        // is then unregistered to match onStart.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (smsReceiverRegistered) unregisterReceiver(smsReceiver);

        super.onStop();
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.verification_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_verify_sms);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.m_id_resend_sms_btn)
    void resendSMS() {
        // The last argument makes the dialog non-cancelable by the user, so only the reply's
        // cancel() closes it.
        progressDialog = ProgressDialog.show(this,
            null, getString(R.string.resending_verification_code_text), true, false);

        EmailRequest emailRequest = new EmailRequest(accountId);
        ConfirmationRequest confirmationRequest = new ConfirmationRequest(emailRequest);

        // Sends a new code to accountId without cache, so each tap reaches the network. On failure
        // only two rules apply: REACTIVATION_USER_ALREADY_ACTIVE, and any other API exception,
        // whose callback also gets e so the raw failure can be logged.
        getRequestExecutor().executeWithoutCache(confirmationRequest, new ApiCallback<NetworkHelper>() {
            @Override
            public void onFailure(Exception e) {
                progressDialog.cancel();
                AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());

                errorHandler.handle(e,
                    new ErrorHandlerRule(APIErrorCause.REACTIVATION_USER_ALREADY_ACTIVE, VerifySMSTimerResponseCallback.create(VerifySMSActivity.this)),
                    new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, VerifySMSTimerErrorCallback.create(VerifySMSActivity.this, e))
                );
            }

            @Override
            public void onSuccess(NetworkHelper networkHelper, boolean cached) {
                progressDialog.cancel();

                // On the automatic first send the button is still locked, so the countdown from
                // onCreate keeps running. A manual resend is only possible while the button is
                // enabled, so it starts a fresh 60 s lock.
                if (btnResendSMS.isEnabled())
                    onActivateNow();

                dialogHelper.showMessageSilently(VerifySMSActivity.this, R.string.we_have_resent_the_sms_text);
            }
        });
    }

    /**
     * Marks SMS as verified in prefs and tells the user the account is already active, leaving
     * them on this screen.
     */
    static void onResendUserAlreadyActive(VerifySMSActivity activity, APIException apiException) {
        activity.smsVerificationPrefs.setSmsVerified(true);
        activity.dialogHelper.showMessage(activity, R.string.account_is_already_activated_text);
    }

    /**
     * Logs the raw exception rather than the mapped one, and resets the verified flag before
     * showing the generic error.
     */
    static void onResendUnhandledApiException(VerifySMSActivity activity, Exception exception, APIException apiException) {
        Timber.e(exception, "Unhandled exception occurred");
        activity.smsVerificationPrefs.setSmsVerified(false);
        activity.dialogHelper.showMessage(activity, R.string.technical_errors_an_error_happened_text);
    }

    /**
     * Locks resend for 60 s with a tick every second. For example, with 42500 ms left the label
     * shows the resend text followed by (42), because l / 1000 truncates. When the countdown
     * finishes, the button is enabled and its plain label restored.
     */
    final void onActivateNow(){
        btnResendSMS.setEnabled(false);
        resendTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long l) {
                btnResendSMS.setText(String.format("%s (%s)", getString(R.string.resend_sms_code_btn), l / 1000));
            }

            @Override
            public void onFinish() {
                btnResendSMS.setEnabled(true);
                btnResendSMS.setText(R.string.resend_sms_code_btn);
            }
        }.start();
    }

    @OnClick(R.id.m_id_verify_sms_btn)
    void verifySMS() {
        // The dialog is non-cancelable, so it stays until onSuccess or onFailure cancels it.
        progressDialog = ProgressDialog.show(this,
                null, getString(R.string.verifying_text), true, false);
        didNotGetSmsTextView.setVisibility(View.GONE);

        // Sends the typed text as it stands with accountId. The reply comes back to this
        // activity's own onSuccess or onFailure.
        VerificationCodeRequest verificationCodeRequest =
                new VerificationCodeRequest(smsInput.getText().toString(), accountId);

        getRequestExecutor().executeWithoutCache(new ActivateUserRequest(verificationCodeRequest), this);
    }

    /**
     * Each known APIErrorCause gets its own callback object. ANY_UNHANDLED_API_EXCEPTION covers
     * the rest and is also given e so the raw failure can be logged.
     */
    @Override public void onFailure(Exception e) {
        progressDialog.cancel();
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());

        errorHandler.handle(e,
            new ErrorHandlerRule(APIErrorCause.COMMON_USER_DOES_NOT_EXIST, VerifySMSSendResultCallback.create(this)),
            new ErrorHandlerRule(APIErrorCause.REACTIVATION_EMAIL_ALREADY_VERIFIED, VerifySMSRetryResultCallback.create(this)),
            new ErrorHandlerRule(APIErrorCause.REACTIVATION_USER_ALREADY_ACTIVE, VerifySMSCodeResultCallback.create(this)),
            new ErrorHandlerRule(APIErrorCause.SECURITY_ANSWERS_ALREADY_SET, VerifySMSLoadResultCallback.create(this)),
            new ErrorHandlerRule(APIErrorCause.VERIFICATION_ERROR, VerifySMSUpdateResultCallback.create(this)),
            new ErrorHandlerRule(APIErrorCause.VERIFICATION_CODE_ERROR, VerifySMSSaveResultCallback.create(this)),
            new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR, VerifySMSNetworkCallback.create(this)),
            new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, VerifySMSErrorCallback.create(this, e))
        );
    }

    static void onUserDoesNotExist(VerifySMSActivity activity, APIException apiException) {
        activity.dialogHelper.showMessage(activity, R.string.forgot_password_user_no_exist);
    }

    static void onEmailAlreadyVerified(VerifySMSActivity activity, APIException apiException) {
        activity.dialogHelper.showMessage(activity, R.string.account_is_already_activated_text);
    }

    static void onUserAlreadyActive(VerifySMSActivity activity, APIException apiException) {
        activity.dialogHelper.showMessage(activity, R.string.account_is_already_activated_text);
    }

    static void onSecurityAnswersAlreadySet(VerifySMSActivity activity, APIException apiException) {
        activity.dialogHelper.showMessage(activity, R.string.secret_question_answers_already_set_error);
    }

    /**
     * Finishing returns the user to the previous screen in the task.
     */
    static void onVerificationErrorDismissed(VerifySMSActivity activity, DialogInterface dialog, int which) {
        activity.finish();
    }

    /**
     * Shows the invalid-answer text with VerifySMSPositiveClickListener on its button, whereas the
     * other error methods here show a plain message.
     */
    static void onVerificationError(VerifySMSActivity activity, APIException apiException) {
        activity.dialogHelper.showMessageWithListener(activity, R.string.secret_question_answer_invalid_text,
                VerifySMSPositiveClickListener.create(activity));
    }

    static void onVerificationCodeError(VerifySMSActivity activity, APIException apiException) {
        activity.dialogHelper.showMessage(activity, R.string.sms_verify_invalid_code_text);
    }

    /**
     * A validation error gets the same invalid-code text as VERIFICATION_CODE_ERROR.
     */
    static void onValidationError(VerifySMSActivity activity, APIException apiException) {
        activity.dialogHelper.showMessage(activity, R.string.sms_verify_invalid_code_text);
    }

    /**
     * Logs the raw exception rather than the mapped APIException, then shows the generic error.
     */
    static void onUnhandledApiException(VerifySMSActivity activity, Exception exception, APIException apiException) {
        Timber.e(exception, "Unhandled exception occurred");
        activity.dialogHelper.showMessage(activity, R.string.technical_errors_an_error_happened_text);
    }

    /**
     * Cancels the progress dialog, records the success event, and shows the success text with
     * VerifySMSDismissClickListener attached.
     */
    @Override public void onSuccess(NetworkHelper networkHelper, boolean cached) {
        progressDialog.cancel();
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "success SMS verification");
        dialogHelper.showCancellableMessage(this, R.string.sms_verify_successful_text,
                VerifySMSDismissClickListener.create(this), false);
    }

    /**
     * Clears prefs first, so the stored number and verified flag do not carry over to a later
     * visit. The comparison is called on the constant, so a null userStatus simply fails it: "i"
     * goes to ForgotPasswordSecretAnswerActivity with accountPhone and keeps this screen in the
     * stack, while null opens login and finishes.
     */
    static void onVerificationSuccessDismissed(VerifySMSActivity activity, DialogInterface dialog, int which) {
        activity.smsVerificationPrefs.clearAll();
        if ("I".equalsIgnoreCase(activity.userStatus)) {
            ForgotPasswordSecretAnswerActivity.start(activity, activity.accountPhone);
        } else {
            LoginActivity.launch(activity);
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks do not touch the views of a destroyed activity. Only
        // the latest timer is held here.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Verify SMS Screen");
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    /**
     * Examines only message parts whose body contains sms_content_title. The English pattern is
     * tried before the Chinese one, and a pattern counts only if it defines exactly three groups.
     * The first match's group 2 fills smsInput, which in turn enables verify through the text
     * watcher. Any exception, such as a bad pattern in the resources, is logged and the SMS is
     * ignored.
     */
    private void extractCodeFromSms(SmsMessage[] msgs) {
        try {
            Pattern pattern_chinese = Pattern.compile(getString(R.string.regexp_sms_verify_Chinese));
            Pattern pattern_english = Pattern.compile(getString(R.string.regexp_sms_verify_English));
            String title = getString(R.string.sms_content_title);
            for (SmsMessage msg : msgs) {
                String body = msg.getMessageBody();
                if (body == null || !body.contains(title)) {
                    continue;
                }

                Matcher matcher_english = pattern_english.matcher(body);
                if (matcher_english.find() && matcher_english.groupCount() == 3) {
                    String key = matcher_english.group(2);
                    smsInput.setText(key);
                    return;
                }
                Matcher matcher_chinese = pattern_chinese.matcher(body);
                if (matcher_chinese.find() && matcher_chinese.groupCount() == 3) {
                    String key = matcher_chinese.group(2);
                    smsInput.setText(key);
                    return;
                }

            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception processing SMS");
        }
    }

    /**
     * Shows a two-button confirmation: OK uses VerifySMSNegativeClickListener, and cancel uses
     * VerifySMSNoOpClickListener, which is created without the activity.
     */
    @OnClick(R.id.m_id_verification_cancel_btn)
    void onCancel() {
        dialogHelper.showTwoButtonMessage(this, R.string.gh_china_onboard_error5,
                R.string.ok_text, VerifySMSNegativeClickListener.create(this),
                R.string.cancel_btn, VerifySMSNoOpClickListener.create());
    }

    /**
     * Opens login but neither finishes this activity nor clears prefs, unlike
     * onQuitVerificationClicked.
     */
    static void onCancelConfirmed(VerifySMSActivity activity, DialogInterface dialog, int which) {
        LoginActivity.launch(activity);
    }

    /**
     * Needs no activity; it only dismisses the dialog.
     */
    static void onCancelDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Runs on every onCreate, so each instance of this screen sets the configuration to
     * ZAHADOOM_CONF, replacing whatever was chosen before.
     */
    private void onActivateLater() {
        // Switches the server configuration before any request is made.
        ServerConf newConf = MoonshotServerConfigurationManager.ZAHADOOM_CONF;

        serverConfigManager.setServerConf(newConf);
    }
}
