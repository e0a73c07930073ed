/*
 * A frame that shows one fixed web page in a WebView. A progress bar stays up until the page
 * commits or finishes, and a floating button steps back through the WebView's history.
 * Construction only inflates and binds; load must then be called to configure the WebView and
 * start loading. Every navigation the page requests is handed to KolNewsfeedCardActivity instead
 * of being loaded here.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity;

import timber.log.Timber;

public class NewsFeedKolView extends FrameLayout {

    private static final String KOL_URL = "https://www.company.example/content/B2C/zh_CN/apps/kol-index.html";

    @InjectView(R.id.kol_webview) WebView kolWebView;
    @InjectView(R.id.kol_progress_bar) ProgressBar kolProgressBar;
    @InjectView(R.id.floating_close_button) ImageView closeButton;
    Boolean loading = false;

    public NewsFeedKolView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Static so the layout id can be read without creating the view.
     */
    public static int getResId() {
        return R.layout.newsfeed_kol_view;
    }

    private void initViews() {
        // Inflating with this frame as root attaches the layout's children here, so binding can
        // find them next.
        inflate(getContext(), getResId(), this);
        ButterKnife.inject(this);
    }

    public void load() {
        this.loading = false;
        // The web view stays hidden behind the progress bar until a page callback reveals it.
        kolProgressBar.setVisibility(VISIBLE);
        closeButton.setVisibility(GONE);
        kolWebView.setVisibility(GONE);
        kolWebView.setWebChromeClient(new WebChromeClient());
        kolWebView.setWebViewClient(new KolWebViewClient());
        kolWebView.getSettings().setJavaScriptEnabled(true);
        kolWebView.setBackgroundColor(Color.TRANSPARENT);
        kolWebView.setBackgroundResource(R.drawable.bg);
        Timber.d("KOL URl is %s", KOL_URL);
        kolWebView.loadUrl(KOL_URL);
    }

    /**
     * Called from both onPageCommitVisible and onPageFinished, so it may run twice per page; it
     * only sets visibilities. The close button appears only when there is history to go back to.
     */
    private void updateWebViewVisibility() {
        if (!loading) {
            kolWebView.setVisibility(VISIBLE);
            kolProgressBar.setVisibility(GONE);
            if (kolWebView.canGoBack()) {
                closeButton.setVisibility(VISIBLE);
            } else {
                closeButton.setVisibility(GONE);
            }
        }
    }

    @OnClick(R.id.floating_close_button)
    void onClick() {
        // With no history the click does nothing.
        if (kolWebView.canGoBack()) {
            kolWebView.goBack();
        }
    }

    private class KolWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            KolNewsfeedCardActivity.start(getContext(), url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors are ignored
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the progress bar again for each page start; the later commit or finish
            // callback hides it.
            kolProgressBar.setVisibility(VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            updateWebViewVisibility();
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            updateWebViewVisibility();
        }

    }
}
