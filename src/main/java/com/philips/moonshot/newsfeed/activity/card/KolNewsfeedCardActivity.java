/*
 * Shows a web page whose URL arrives in the "kol_url" extra, which start puts there. onCreate
 * loads the page only when the device reports a network connection; otherwise it shows a short
 * error toast. While a page loads, the progress bar shows and the web view and close button are
 * hidden until the client's callbacks reveal the page. Back presses step through the web view's
 * history before leaving.
 */
package com.philips.moonshot.newsfeed.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;

import javax.inject.Inject;

public class KolNewsfeedCardActivity extends MoonshotWithoutToolbarCancelActivity {

    /**
     * Intent extra key shared by start, which writes it, and readUrlFromIntent, which reads it.
     */
    private static final String KOL_URL = "kol_url";

    @InjectView(R.id.kol_webview)
    WebView kolWebView;

    @InjectView(R.id.kol_progress_bar)
    ProgressBar kolProgressBar;

    @InjectView(R.id.floating_close_button)
    ImageView closeButton;

    @Inject
    DeviceInfo connectivityChecker;

    private String url;

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.newsfeed_kol_secondary_page_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(KolNewsfeedCardActivity.this);
        MoonshotApp.daggerComponent.inject(this);
        readUrlFromIntent();
        if (connectivityChecker.isNetworkConnected()) {
            loadPage();
        }
        else {
            Toast.makeText(getApplicationContext(), R.string.technical_errors_error_communicating_text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, KolNewsfeedCardActivity.class);
        intent.putExtra(KOL_URL, url);
        context.startActivity(intent);
    }

    private void readUrlFromIntent() {
        url = getIntent().getStringExtra(KOL_URL);
    }

    /**
     * Hides the web view and close button and shows the progress bar until a client callback calls
     * showPageContent. JavaScript is enabled before the URL is loaded.
     */
    public void loadPage() {
        kolProgressBar.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);

        kolWebView.setVisibility(View.GONE);
        kolWebView.setWebChromeClient(new WebChromeClient());
        kolWebView.setWebViewClient(new KolWebViewClient());
        kolWebView.getSettings().setJavaScriptEnabled(true);
        kolWebView.loadUrl(url);
    }

    private void showPageContent() {
        kolWebView.setVisibility(View.VISIBLE);
        kolProgressBar.setVisibility(View.GONE);
        // The close button appears only once the web view has history to go back to, that is,
        // after navigating past the first page.
        if (kolWebView.canGoBack()) {
            closeButton.setVisibility(View.VISIBLE);
        }
        else {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves one page back while the web view has history; only at the first page does it
        // fall through to the activity's default back handling.
        if (kolWebView.canGoBack()) {
            kolWebView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.floating_close_button)
    void onClick() {
        finish();
    }

    /**
     * Keeps link navigation inside kolWebView and ties the progress bar and the page reveal to
     * load events.
     */
    private class KolWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // keep navigation inside this web view
            view.loadUrl(url);
            // Returning true tells the web view the load is handled here, after the URL has been
            // loaded explicitly into the same view.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new navigation, including link taps, brings the progress bar back; the web view
            // itself stays visible once it has been revealed.
            kolProgressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showPageContent();

        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Either commit or finish reveals the page, so content can show before everything has
            // loaded. Both calls only set visibility, so running showPageContent twice is
            // harmless.
            showPageContent();

        }

    }
}
