/*
 * Binds ForgotPasswordPhoneActivity's views after the base toolbar bindings. The send button is
 * looked up once, stored on the activity and given a click listener built around the activity, and
 * the phone-number form is stored as well. Both lookups are required, so a layout missing either
 * id fails at binding time with the quoted description. reset clears the base bindings, then both
 * fields.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.user_managment.ui.ForgotPasswordInputPhoneNumForm;

public class ForgotPasswordPhoneActivity$$ViewInjector {
    public static void inject(Finder finder, final com.philips.moonshot.user_managment.activity.ForgotPasswordPhoneActivity target, Object source) {
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.btnSendVerification, "field 'sendVerificationButton' and method 'sendVerification'");
        target.sendVerificationButton = (Button) view;
        ((View) view).setOnClickListener(
                new com.philips.moonshot.user_managment.activity.SendVerificationClickListener(target)
        );
        target.inputPhoneNumForm = (ForgotPasswordInputPhoneNumForm) finder.findRequiredView(source, R.id.m_id_form_forgot_password_input_phone_num, "field 'inputPhoneNumForm'");
    }

    public static void reset(com.philips.moonshot.user_managment.activity.ForgotPasswordPhoneActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.sendVerificationButton = null;
        target.inputPhoneNumForm = null;
    }
}
