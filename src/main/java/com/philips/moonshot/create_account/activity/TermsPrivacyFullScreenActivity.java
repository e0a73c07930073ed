/*
 * Shows one legal document (privacy, terms and conditions, or exp coach terms) in a full-screen
 * web view, chosen by the "terms_privacy_type" extra. The static start methods put that key and a
 * logged-out flag into the Intent. onCreate reads both, injects legalUrlStore and the web view,
 * and loads the matching URL at once. If the store lacks URLs, the activity registers as its
 * listener, and onConfigApplied loads the page again for the same type.
 */
package com.philips.moonshot.create_account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.create_account.ui.TermsPrivacyWebView;

public class TermsPrivacyFullScreenActivity extends MoonshotWithToolbarActivity implements LegalUrlStore.Listener {

    /**
     * Taken from the intent. When true, the screen requires a signed-in user.
     */
    private boolean finishIfLoggedOut;

    LegalUrlStore legalUrlStore;
    @InjectView(R.id.webview)
    TermsPrivacyWebView webView;
    String termsType;

    @Override
    protected boolean requiresLogin() {
        return finishIfLoggedOut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so requiresLogin already returns the intent's value while
        // the base class is being created.
        finishIfLoggedOut = getIntent().getBooleanExtra("terms_privacy_should_finish_if_logged_out", false);
        super.onCreate(savedInstanceState);
        // legalUrlStore is injected here. onActivateNow and every URL getter below depend on it.
        MoonshotApp.daggerComponent.inject(this);
        // Binds webView, so it must come before any loadPage call.
        ButterKnife.inject(this);

        termsType = getIntent().getExtras().getString("terms_privacy_type");
        onActivateNow();
        // The type string is matched against the same string resources the start methods used, so
        // both sides resolve to the same text. A type matching none of the three loads nothing and
        // sets no title here.
        if (termsType.equals(getString(R.string.clickable_link_type_privacyConsent))) {
            webView.loadPage(legalUrlStore.getPrivacyUrl());
            setTitleFromId(new StringId(R.string.privacy_text));
        } else if (termsType.equals(getString(R.string.clickable_link_type_expCoachTc))) {
            webView.loadPage(legalUrlStore.getExpCoachTcDetailUrl());
            // The exp coach terms and the general terms share this title.
            setTitleFromId(new StringId(R.string.app_create_toc_a_step_3_terms_and_conditions_title));
        } else if (termsType.equals(getString(R.string.clickable_link_type_termsConditions))) {
            webView.loadPage(legalUrlStore.getTcUrl());
            setTitleFromId(new StringId(R.string.app_create_toc_a_step_3_terms_and_conditions_title));
        }
    }

    // Loads the legal URLs when they are not known yet; the page is shown once they arrive.
    private void onActivateNow() {
        // Only the privacy and terms URLs are checked. A missing exp coach URL on its own does not
        // trigger a load.
        if (legalUrlStore.getPrivacyUrl() == null || legalUrlStore.getTcUrl() == null) {
            legalUrlStore.setListener(this);
            legalUrlStore.load();
        }
    }

    public static void startPrivacy(Context context, boolean finishIfLoggedOut) {
        launch(context, context.getString(R.string.clickable_link_type_privacyConsent), finishIfLoggedOut);
    }

    public static void startTerms(Context context, boolean finishIfLoggedOut) {
        launch(context, context.getString(R.string.clickable_link_type_termsConditions), finishIfLoggedOut);
    }

    public static void startExpCoachTerms(Context context) {
        launch(context, context.getString(R.string.clickable_link_type_expCoachTc), false);
    }

    /**
     * The extra keys written here are the ones onCreate reads, so renaming one side alone breaks
     * the lookup.
     */
    private static void launch(Context context, String currentKey, boolean finishIfLoggedOut) {
        Intent i = new Intent(context, TermsPrivacyFullScreenActivity.class);
        i.putExtra("terms_privacy_type", currentKey);
        i.putExtra("terms_privacy_should_finish_if_logged_out", finishIfLoggedOut);
        context.startActivity(i);
    }

    @Override
    protected StringId getTitleId() {
        // Privacy title. onCreate sets the title for each known type through setTitleFromId.
        return new StringId(R.string.privacy_text);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.terms_condition_full_screen_web);
    }

    @Override
    public void onConfigApplied() {
        // Uses the same type-to-URL mapping as onCreate but leaves the title alone. Both places
        // must be edited together when a type is added.
        if (termsType.equals(getString(R.string.clickable_link_type_privacyConsent))) {
            webView.loadPage(legalUrlStore.getPrivacyUrl());
        } else if (termsType.equals(getString(R.string.clickable_link_type_expCoachTc))) {
            webView.loadPage(legalUrlStore.getExpCoachTcDetailUrl());
        } else if (termsType.equals(getString(R.string.clickable_link_type_termsConditions))) {
            webView.loadPage(legalUrlStore.getTcUrl());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Terms and Conditions Screen");
    }

}
