/*
 * Screen reachable without login that leads back to the login flow. Both the continue button and
 * the cancel action launch LoginActivity and then close this screen.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.config.ContentLayoutId;

public class CustomerCarePasswordUpdateActivity extends MoonshotWithoutToolbarCancelActivity {
    @InjectView(R.id.cc_btnContinue)
    Button continueBtn;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomerCarePasswordUpdateActivity.class));
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_customer_care_password_update);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @OnClick(R.id.cc_btnContinue)
    void onContinue() {
        // Login is started first and this screen is finished afterwards, so the login screen takes
        // its place.
        LoginActivity.launch(this);
        finish();
    }

    @Override
    protected void onCancelPressed() {
        // Login is launched before the base cancel handling runs, so cancelling ends on the same
        // screen as continuing.
        LoginActivity.launch(this);
        super.onCancelPressed();
    }
}
