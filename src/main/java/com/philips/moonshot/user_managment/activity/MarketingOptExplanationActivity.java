/*
 * Shows an explanation screen for marketing opt-in. launch puts a flag in the intent, and onCreate
 * copies it into finishIfLoggedOut before the base activity initialises. onCreate then injects
 * dependencies, binds views and fills the header with HTML-styled text, while isFinishIfLoggedOut
 * reports the flag to the base class.
 */
package com.philips.moonshot.user_managment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.toolbar.LayoutConfig;
import com.philips.moonshot.common.tracking.AnalyticsTracker;

public class MarketingOptExplanationActivity extends MoonshotWithoutToolbarCancelActivity {
    @InjectView(R.id.header_text)
    TextView headerTextView;

    /**
     * Copied from the intent extra, and false when the extra is absent.
     */
    private boolean finishIfLoggedOut;

    /**
     * onCreate reads back the same extra key, so the two strings must stay identical.
     */
    public static void launch(Context context, boolean finishIfLoggedOut) {
        Intent intent = new Intent(context, MarketingOptExplanationActivity.class);
        intent.putExtra("MARKETING_SHOULD_FINISH_IF_LOGGED_OUT", finishIfLoggedOut);
        context.startActivity(intent);
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.marekting_opt_layout_explanation);
    }

    @Override
    public boolean isFinishIfLoggedOut() {
        return finishIfLoggedOut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the base class sees the flag.
        finishIfLoggedOut = getIntent().getBooleanExtra("MARKETING_SHOULD_FINISH_IF_LOGGED_OUT", false);
        super.onCreate(savedInstanceState);
        MoonshotApp.from(this).inject(this);
        ButterKnife.inject(this);
        // Html.fromHtml turns markup in the string resource into styled text. ButterKnife.inject
        // must run first, or headerTextView is still null here.
        headerTextView.setText(Html.fromHtml(getString(R.string.marketing_opt_in_text)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen("Marketing and Merchandizing");
    }
}
