/*
 * Drives a change-password screen. The form's validator turns the save menu item on and off. A
 * save tap refuses a new password equal to the current one; otherwise it sends a
 * ChangePasswordRequest carrying the session's auth header and user id, with this activity as the
 * callback. Validation can report before or after the menu exists, so the result is kept in
 * saveEnabled and applied to saveMenuItem once onCreateOptionsMenu finds it. Success shows a saved
 * message whose button logs the user out and closes the screen; failure picks one message text
 * from the error cause.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.MenuId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.user_management.request.ChangePasswordRequest;
import com.philips.moonshot.user_management.ui.ChangePasswordForm;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Activity that shows the form to allow the user to change the password of her/his account.
 * The new password has to differ from the current one.
 */
public class ChangePasswordActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {

    @InjectView(R.id.m_id_change_password)
    ChangePasswordForm passwordForm;

    @Inject
    AuthTokenStore userSession;

    @Inject
    NotificationDialogs dialogs;

    @Inject
    APIErrorMapper errorHandler;

    /**
     * Last result reported by the validator. It starts false, and save taps are ignored while it
     * is false.
     */
    boolean saveEnabled = false;
    /**
     * Stays null until onCreateOptionsMenu runs, hence the null check in the validation callback.
     */
    MenuItem saveMenuItem;

    /**
     * The model class carrying the two passwords has the same simple name as the request class
     * that wraps it with the auth header and user id, which is why it is fully qualified.
     */
    private void changePassword(String currentPassword, String newPassword) {
        com.philips.moonshot.user_management.model.ChangePasswordRequest passwordRequest = new com.philips.moonshot.user_management.model.ChangePasswordRequest(currentPassword, newPassword);
        getRequestExecutor().executeWithoutCache(new ChangePasswordRequest(userSession.getAuthHeader(), userSession.getUserId(), passwordRequest), this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form view must be injected before its validator is used below.
        ButterKnife.inject(this);
        MoonshotApp.daggerComponent.inject(this);
        // Enables the save item only while the form is valid
        passwordForm.getValidator().setValidationCallback(valid -> {
            saveEnabled = valid;
            if (saveMenuItem != null) {
                saveMenuItem.setEnabled(valid);
            }
        });
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_change_password);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.change_pw_title);
    }

    @Override
    protected MenuId getMenuResource() {
        return new MenuId(R.menu.menu_change_password);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);

        if (result) {
            saveMenuItem = menu.findItem(R.id.change_password_save);

            // Running validation once saveMenuItem is set fires the callback, so the item's
            // enabled state matches the form's contents from the start.
            passwordForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY);
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.change_password_save:
                // Taps made while the form is invalid fall through to break and still return true,
                // so the item counts as handled.
                if (saveEnabled) {
                    // addSeparators() gives the current password here, the same call onActivateNow
                    // uses. If both values are, for example, "abc123", a choose-new message is
                    // shown and nothing is sent.
                    if (passwordForm.addSeparators().getValue().equals(passwordForm.getNewPasswordValue().getValue())) {
                        dialogs.showMessage(this, R.string.password_same_old_choose_new);
                    } else {
                        onActivateNow();
                    }
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Reads the form fresh, so it sends whatever the fields hold at call time and does not repeat
     * the equality check.
     */
    public void onActivateNow() {
        String currentPassword = passwordForm.addSeparators().getValue();
        String newPassword = passwordForm.getNewPasswordValue().getValue();
        changePassword(currentPassword, newPassword);
    }

    @Override
    public void onFailure(Exception ex) {
        AnalyticsTracker.trackEvent("sendData", "error", ex.getMessage());
        // The lambdas below can't assign a local variable, so the chosen message id is held in an
        // AtomicInteger. It stays the generic error text when no rule sets it.
        AtomicInteger atomicMessageId = new AtomicInteger(R.string.technical_errors_an_error_happened_text);
        boolean handled = errorHandler.handle(ex,
                new ErrorHandlerRule(APIErrorCause.NETWORK_UNAVAILABLE,
                        error -> atomicMessageId.set(R.string.technical_errors_error_communicating_text)),
                new ErrorHandlerRule(APIErrorCause.NETWORK_SERVER_UNREACHABLE,
                        error -> atomicMessageId.set(R.string.technical_errors_server_unavailable_text)),
                new ErrorHandlerRule(APIErrorCause.RESET_PASSWORD_INVALID_CREDENTIALS,
                        error -> atomicMessageId.set(R.string.credentials_error_text)),
                new ErrorHandlerRule(APIErrorCause.COMMON_VALIDATION_ERROR,
                        error -> atomicMessageId.set(R.string.new_credentials_not_accepted_text))
        );
        // An unhandled cause is only tracked and logged; the default message is still shown below.
        if (!handled) {
            AnalyticsTracker.trackEvent("sendData", "error", "Network error not handled!");
            timber.log.Timber.e(ex, "Network error not handled!");
        }
        dialogs.showMessage(this, atomicMessageId.get());
    }

    @Override
    public void onSuccess(NetworkHelper data, boolean fromCache) {
        AnalyticsTracker.trackEvent("sendData", "Change Password", "Success");
        // The listener runs from the dialog's button: logout(true) ends the session, then finish
        // closes this screen.
        dialogs.showMessageSilentlyWithListener(this, R.string.profile_changes_saved_text, (dialog, which) -> {
            userSession.logout(true);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Change Password Screen");
    }
}
