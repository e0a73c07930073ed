/*
 * Shows the consent explanation layout in a cancelable screen without a toolbar. start launches it
 * with no extras, and requiresLogin is overridden to return false.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.config.ContentLayoutId;

/**
 * Activity that shows the consent explanation.
 */
public class ConsentActivity extends MoonshotWithoutToolbarCancelActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ConsentActivity.class));
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_consent_explanation);
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }
}
