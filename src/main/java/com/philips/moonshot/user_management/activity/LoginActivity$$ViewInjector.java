/*
 * Binds the login screen's views from a layout source into the matching LoginActivity fields by
 * resource id and wires three clickable views to the activity's handlers. inject must run before
 * the activity touches any of these fields, and reset clears the field references afterwards.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.user_management.ui.UserLoginErrorComponent;
import com.philips.moonshot.user_management.ui.UserLoginForm;

public class LoginActivity$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, whose description string names the field or method that
     * needed the view. Casting each view to the field's declared type means the layout must supply
     * views of those types.
     */
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        target.loginForm = (UserLoginForm) finder.findRequiredView(source, R.id.m_id_form_login, "field 'loginForm'");
        target.errorTextView = (UserLoginErrorComponent) finder.findRequiredView(source, R.id.m_id_tv_login_form_errors, "field 'errorTextView'");
        View view;
        view = finder.findRequiredView(source, R.id.btnSignIn, "field 'signInButton' and method 'onSignInClicked'");
        target.signInButton = (Button) view;
        // DebouncingOnClickListener collapses rapid repeat taps into one doClick call, so a double
        // tap on sign-in does not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onSignInClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btnNewAccount, "field 'newAccountButton' and method 'onNewAccountClicked'");
        target.newAccountButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onNewAccountClicked();
            }
        });
        target.loginLayout = (LinearLayout) finder.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
        target.loginWelcomeTitle = (TextView) finder.findRequiredView(source, R.id.login_welcome_title, "field 'loginWelcomeTitle'");
        target.countryOfResidenceSpinner = (Spinner) finder.findRequiredView(source, R.id.country_of_residence_spinner, "field 'countryOfResidenceSpinner'");
        // The forgot-password view is only given a click listener and is not stored in a field,
        // which is why reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.txtForgotPswd, "method 'onForgotPasswordClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onForgotPasswordClicked();
            }
        });
    }

    /**
     * Only fields assigned in inject are nulled; click listeners stay attached to the views.
     */
    public static void reset(LoginActivity target) {
        target.loginForm = null;
        target.errorTextView = null;
        target.signInButton = null;
        target.newAccountButton = null;
        target.loginLayout = null;
        target.loginWelcomeTitle = null;
        target.countryOfResidenceSpinner = null;
    }
}
