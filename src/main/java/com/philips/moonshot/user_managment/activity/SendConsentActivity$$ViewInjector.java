/*
 * Binds SendConsentActivity's views. The base toolbar injector runs first. Then the update button,
 * refresh layout and web view are looked up by resource id and stored on the activity's fields,
 * and the button gets a click listener. reset runs the base reset and clears the same three
 * fields.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.common.ui.RefreshIndicatorLayout;

public class SendConsentActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SendConsentActivity target, Object source) {
        // Binds the inherited toolbar views before this screen's own views.
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
        View view;
        // findRequiredView fails if the layout lacks this id, so any layout used by this activity
        // must contain the update button.
        view = finder.findRequiredView(source, R.id.update_acct_btn, "field 'updateAccountButton' and method 'onUpdateAccountClicked'");
        target.updateAccountButton = (Button) view;
        view.setOnClickListener(new SendConsentClickListener(target));
        target.refreshIndicatorLayout = (RefreshIndicatorLayout) finder.findRequiredView(source, R.id.update_acc_refresh_layout, "field 'refreshIndicatorLayout'");
        target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    }

    /**
     * Clears every field that inject set, so the activity keeps no views after reset.
     */
    public static void reset(SendConsentActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.updateAccountButton = null;
        target.refreshIndicatorLayout = null;
        target.webView = null;
    }
}
