package com.philips.moonshot.common.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of a LoadingWebview: hides its progress bar once the page has loaded and hands "tel:"
 * links to the dialer instead of loading them.
 */
class LoadingWebViewClient extends WebViewClient {
    private final LoadingWebview loadingWebview;

    LoadingWebViewClient(LoadingWebview loadingWebview) {
        this.loadingWebview = loadingWebview;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(loadingWebview.telScheme)) {
            view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadingWebview.progressBar.setVisibility(View.GONE);
    }
}
