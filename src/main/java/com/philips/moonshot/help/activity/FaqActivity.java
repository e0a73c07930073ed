/*
 * Shows the FAQ web page and routes back navigation through the WebView history, the page's own
 * in-page back handling, or closing the screen. After each page load, a script defines
 * window.webkit.messageHandlers.nativeNavigation, so the page's postMessage calls log whether its
 * back button is enabled. The WebChromeClient reads those console lines into backButtonEnabled.
 * The FAQ URL comes from LegalUrlStore. When the store does not have it yet, the activity
 * registers as listener, asks the store to load, and loads the URL in onConfigApplied; the
 * listener is cleared in onDestroy.
 */
package com.philips.moonshot.help.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.HelpBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.demo.FeatureToggle;
import com.philips.moonshot.R;

public class FaqActivity extends MoonshotWithToolbarActivity implements LegalUrlStore.Listener {

    LegalUrlStore legalUrlStore;
    FeatureToggle featureToggle;

    @Bind("faq_web_view")
    WebView webView;

    /*
     * Defines window.webkit.messageHandlers in the WebView so that the page's
     * back button state is written to the console.
     */
    private static final String INJECTING_IOS_JAVASCRIPT = "window.webkit = {" +
            "messageHandlers : {" +
                "nativeNavigation : {" +
                    "postMessage : function(object) {" +
                        "var containsBack = object.hasOwnProperty(\"backButtonEnabled\");" +
                        "console.log(containsBack && object.backButtonEnabled);" +
                    "}" +
                "}" +
            "}" +
        "};";

    /**
     * Set from console messages: it becomes true only when a message is exactly "true", and any
     * other console output, including unrelated page logs, resets it to false.
     */
    boolean backButtonEnabled = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, FaqActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate here, unlike the other help activities; legalUrlStore
        // and featureToggle are read below.
        HelpBaseApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        ButterFork.bind(this);
        // set java script enabled to load content
        webView.getSettings().setJavaScriptEnabled(true);
        // This check runs before loadUrl. If the store has no URL yet, it starts loading, and
        // onConfigApplied loads the page later.
        onActivateNow();

        // load the FAQ url into the webview
        webView.loadUrl(legalUrlStore.getFaqUrl());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = consoleMessage.message();
                // Every console message overwrites the flag, so the most recent message decides.
                // Returning true marks the message as handled.
                backButtonEnabled = message.equals("true");
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The script is injected again after every finished load, because a newly loaded
                // document no longer has the window.webkit object from the previous one. The
                // result only goes to the logging callback.
                FaqActivity.this.webView.evaluateJavascript(INJECTING_IOS_JAVASCRIPT, PageLoadCallback.getInstance());
            }
        });
    }

    /**
     * Config is fetched only when the store has no FAQ URL yet, and the current feature toggle
     * state is passed to loadContent.
     */
    private void onActivateNow() {
        if(legalUrlStore.getFaqUrl() == null) {
            legalUrlStore.setListener(this);
            legalUrlStore.loadContent(featureToggle.isEnabled());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops a later store load from calling back into a destroyed activity.
        legalUrlStore.setListener(null);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.help_faq_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_faq);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Both the custom homeAsUp id and the platform home id take the same path as the back key,
        // so the toolbar up arrow does not always finish the screen.
        if (item.getItemId() == R.id.homeAsUp || item.getItemId() == android.R.id.home) {
            onActivateLater();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through finish in
        // onActivateLater.
        onActivateLater();
    }

    /**
     * The order is WebView history first, then the page's own goBack when the page reported an
     * enabled back button, and finish only otherwise. For example, on the first page with
     * backButtonEnabled false, back closes the screen.
     */
    private void onActivateLater() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (backButtonEnabled) {
                webView.evaluateJavascript("phs.component.faq.goBack()", BackNavigationCallback.getInstance());
            } else {
                finish();
            }
        }
    }

    @Override
    public void onConfigApplied() {
        // Listener callback from LegalUrlStore; it loads the FAQ URL that may have been missing
        // during onCreate.
        webView.loadUrl(legalUrlStore.getFaqUrl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("FAQ Screen");
    }
}
