/*
 * Shows an explanation of marketing opt-in, with the header rendered from an HTML string resource.
 * Through start, the caller chooses whether the screen requires login. Each resume records a page
 * view with the analytics tracker.
 */
package com.philips.moonshot.user_management.activity;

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
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;

public class MarketingOptExplanationActivity extends MoonshotWithoutToolbarCancelActivity {
    @InjectView(R.id.header_text) TextView headerTextView;
    /**
     * Returned by requiresLogin, so it decides whether this screen demands a logged-in user. It is
     * false when the extra is absent.
     */
    private boolean finishIfLoggedOut;

    public static void start(Context context, boolean finishIfLoggedOut) {
        Intent intent = new Intent(context, MarketingOptExplanationActivity.class);
        intent.putExtra("MARKETING_SHOULD_FINISH_IF_LOGGED_OUT", finishIfLoggedOut);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that requiresLogin already returns the caller's value if
        // the superclass consults it during creation.
        finishIfLoggedOut = getIntent().getBooleanExtra("MARKETING_SHOULD_FINISH_IF_LOGGED_OUT", false);
        super.onCreate(savedInstanceState);
        MoonshotApp.daggerComponent.inject(this);
        ButterKnife.inject(this);
        // The string resource holds HTML markup, which Html.fromHtml turns into styled text.
        headerTextView.setText(Html.fromHtml(getString(R.string.marketing_opt_in_text)));
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.marekting_opt_layout_explanation);
    }

    @Override
    public boolean requiresLogin() {
        return finishIfLoggedOut;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Marketing and Merchandizing");
    }
}
