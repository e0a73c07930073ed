/*
 * Shows customer care contact details and hands the user on to code verification. start puts the
 * phone number into an intent extra. onCreate reads it back after dependency and view injection.
 * The code button forwards it to ForgotPasswordVerificationActivity and then closes this screen.
 * onResume may replace the phone and day texts with localized strings, depending on the active
 * server configuration.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.dependency_injection.ServerConf;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.demo.MoonshotServerConfigurationManager;

import java.util.Locale;

import javax.inject.Inject;

public class ContactCustomeCareActivity extends MoonshotWithoutToolbarCancelActivity {

    @InjectView(R.id.got_a_code)
    Button gotAcode;
    @InjectView(R.id.phoneNumber)
    TextView phoneNumberText;
    @InjectView(R.id.day)
    TextView dayText;

    String phoneNumber;

    @Inject
    ServerConfigurationManager serverConfigurationManager;

    /**
     * The extra key "PHONE_NUBMER" must match the one read in onCreate, spelling included; if the
     * keys differ, phoneNumber arrives as null.
     */
    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, ContactCustomeCareActivity.class);
        intent.putExtra("PHONE_NUBMER", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_contact_customer_care);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection has to run here, because onResume dereferences
        // serverConfigurationManager.
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        phoneNumber = getIntent().getStringExtra("PHONE_NUBMER");
    }

    @OnClick(R.id.got_a_code)
    void onCodeClick() {
        // Passes null and true together with the stored number; finish removes this screen, so
        // going back does not return to it.
        ForgotPasswordVerificationActivity.start(this, null, true, phoneNumber);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ServerConf confName = serverConfigurationManager.getServerConf();
        // For this server configuration the contact details are shown in Simplified Chinese.
        if (confName.equals(MoonshotServerConfigurationManager.ZAHADOOM_CONF)) {
            // The current configuration is copied, so the activity's own locale is left unchanged.
            // Only resources read through the derived context use the changed locale.
            Configuration conf = new Configuration(getResources().getConfiguration());
            conf.setLocale(Locale.SIMPLIFIED_CHINESE);
            phoneNumberText.setText(createConfigurationContext(conf).getResources().getString(R.string.help_main_vc_contact_us_phone_fallback));
            dayText.setText(createConfigurationContext(conf).getResources().getString(R.string.help_main_vc_contact_us_week));
        }
    }

}
