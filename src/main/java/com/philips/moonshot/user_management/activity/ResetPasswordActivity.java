/*
 * Hosts the forgot-password flow as ResetPasswordState objects driven by an ActivityStateManager.
 * onCreate injects dependencies and views, then enters ProvideEmailState, and later states are
 * entered through setState. The public getters expose the form, the view switcher, the email-sent
 * label, the dialog manager and the error mapper, so code holding the activity, such as the
 * states, can reach them.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.state.activity.ActivityStateManager;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.state.ProvideEmailState;
import com.philips.moonshot.user_management.state.ResetPasswordState;
import com.philips.moonshot.user_management.ui.ResetPasswordForm;

public class ResetPasswordActivity extends MoonshotWithToolbarActivity {
    /**
     * Created in onCreate, so setState must not be called before then.
     */
    ActivityStateManager<ResetPasswordState> statePresenter;
    @Inject APIErrorMapper errorHandler;
    @Inject NotificationDialogs dialogManager;
    @InjectView(R.id.m_id_reset_password) ResetPasswordForm form;
    @InjectView(R.id.m_id_switcher_reset_password_email_provide_sent) ViewSwitcher provideEmailToSentEmailViewSwitcher;
    @InjectView(R.id.m_id_tv_email_sent) TextView emailSentTextView;

    public void setState(ResetPasswordState state) {
        statePresenter.setState(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);

        // Created only after both injections, because the first state is entered right away and
        // may use the injected views and services.
        statePresenter = new ActivityStateManager<>(this);
        setState(new ProvideEmailState());
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_reset_password);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.forgot_pw_title);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ResetPasswordActivity.class);
    }

    public ResetPasswordForm getForm() {
        return form;
    }

    public TextView getEmailSentTextView() {
        return emailSentTextView;
    }

    public ViewSwitcher getProvideEmailToSentEmailViewSwitcher() {
        return provideEmailToSentEmailViewSwitcher;
    }

    public NotificationDialogs getDialogManager() {
        return dialogManager;
    }

    public APIErrorMapper getErrorHandler() {
        return errorHandler;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Hide the soft keyboard when navigating up
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any view in the window supplies the token; the email-sent label serves because
                // it is bound once onCreate has run.
                imm.hideSoftInputFromWindow(emailSentTextView.getWindowToken(), 0);
                break;
        }
        // Returns the superclass result in every case, so Up navigation itself is still handled
        // there.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Forgot Password Screen");
    }
}
