/*
 * Binds LoginActivity's views and click handlers from a source and clears those bindings again.
 * inject first runs the parent class's injector so inherited fields are bound too. It then looks
 * up each required view by id, casts it to the field's type and stores it on target. Sign-in,
 * new-account and forgot-password get debouncing click listeners that call the matching target
 * method. reset nulls the same fields after delegating to the parent.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity$$ViewInjector;

public class LoginActivity$$ViewInjector {
    /**
     * findRequiredView fails when the id is absent from the source, and the quoted description
     * names the field or method for that error. A layout whose view type differs from the field
     * type makes the following cast throw ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.activity.LoginActivity target, Object source) {
        MoonshotWithoutToolbarActivity$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.m_id_form_login, "field 'loginForm'");
        target.loginForm = (com.philips.moonshot.user_managment.ui.UserLoginForm) view;
        view = finder.findRequiredView(source, R.id.m_id_tv_login_form_errors, "field 'errorTextView'");
        target.errorTextView = (com.philips.moonshot.user_managment.ui.UserLoginErrorComponent) view;
        view = finder.findRequiredView(source, R.id.btnSignIn, "field 'signInButton' and method 'onSignInClicked'");
        target.signInButton = (Button) view;
        // target is a final parameter so the anonymous listener can capture it; the debouncing
        // base class collapses rapid repeated taps into one onSignInClicked call.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onSignInClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.btnNewAccount, "field 'newAccountButton' and method 'onNewAccountClicked'");
        target.newAccountButton = (Button) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onNewAccountClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
        target.loginLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.login_welcome_title, "field 'loginWelcomeTitle'");
        target.loginWelcomeTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.country_of_residence_spinner, "field 'countryOfResidenceSpinner'");
        target.countryOfResidenceSpinner = (Spinner) view;
        // This view gets only a click listener and no field, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.txtForgotPswd, "method 'onForgotPasswordClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onForgotPasswordClicked();
                    }
                });
    }

    /**
     * Only fields are nulled here; listeners set in inject stay attached to their views.
     */
    public static void reset(com.philips.moonshot.user_managment.activity.LoginActivity target) {
        MoonshotWithoutToolbarActivity$$ViewInjector.reset(target);
        target.loginForm = null;
        target.errorTextView = null;
        target.signInButton = null;
        target.newAccountButton = null;
        target.loginLayout = null;
        target.loginWelcomeTitle = null;
        target.countryOfResidenceSpinner = null;
    }
}
