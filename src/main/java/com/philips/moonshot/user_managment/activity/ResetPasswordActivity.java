/*
 * Hosts the forgot-password flow: onCreate binds the views, creates a StatePresenter for this
 * activity and applies ProvideEmailState as the first state. Later states go through applyState
 * and use the public getters, which expose the form, the view switcher, the email-sent text, the
 * dialog helper and the API error handler. The activity itself only sets up layout, title, screen
 * tracking and keyboard hiding on Up navigation.
 */
package com.philips.moonshot.user_managment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.error.ApiErrorHandler;
import com.philips.moonshot.common.state.presenter.StatePresenter;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.common.toolbar.TitleConfig;
import com.philips.moonshot.common.tracking.AnalyticsTracker;
import com.philips.moonshot.common.ui.alert.DialogHelper;
import com.philips.moonshot.user_managment.state.ProvideEmailState;
import com.philips.moonshot.user_managment.state.ResetPasswordState;
import com.philips.moonshot.user_managment.ui.ResetPasswordForm;

public class ResetPasswordActivity extends MoonshotWithToolbarActivity {

    @InjectView(R.id.m_id_reset_password)
    ResetPasswordForm form;

    @InjectView(R.id.m_id_switcher_reset_password_email_provide_sent)
    ViewSwitcher provideEmailToSentEmailViewSwitcher;

    @InjectView(R.id.m_id_tv_email_sent)
    TextView emailSentTextView;

    DialogHelper messageDisplayer;

    ApiErrorHandler networkClient;

    /**
     * Created in onCreate; calling applyState before that point would hit a null presenter.
     */
    StatePresenter<ResetPasswordState> statePresenter;


    public static Intent createIntent(Context context) {
        return new Intent(context, ResetPasswordActivity.class);
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_reset_password);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.forgot_pw_title);
    }

    @Override
    protected boolean isFinishIfLoggedOut() {
        // Always false, unlike MarketingOptExplanationActivity, which takes this value from its
        // launch intent.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.from(this).inject(this);
        ButterKnife.inject(this);
        // The presenter must exist before applyState runs on the next line, so these two steps
        // cannot swap.
        statePresenter = new StatePresenter<>(this);
        applyState(new ProvideEmailState());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation hides the soft keyboard first, and the base class still handles the
            // item afterwards.
            case android.R.id.home:
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any view in this window supplies a usable window token; emailSentTextView is a
                // required binding, so it is always set after onCreate.
                inputMethodManager.hideSoftInputFromWindow(emailSentTextView.getWindowToken(), 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen("Forgot Password Screen");
    }

    public void applyState(ResetPasswordState state) {
        statePresenter.setState(state);
    }

    /**
     * These getters give the state classes access to views and helpers that the activity owns.
     */
    public ResetPasswordForm getForm() {
        return form;
    }

    public TextView getEmailSentTextView() {
        return emailSentTextView;
    }

    public ViewSwitcher getProvideEmailToSentEmailViewSwitcher() {
        return provideEmailToSentEmailViewSwitcher;
    }

    public DialogHelper getMessageDisplayer() {
        return messageDisplayer;
    }

    public ApiErrorHandler getNetworkClient() {
        return networkClient;
    }
}
