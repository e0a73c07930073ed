/*
 * Inflates a layout holding a web view and a progress bar into this frame, then loads URLs into
 * that web view with JavaScript enabled, making the bar visible at each load start and attaching a
 * LoadingWebViewClient built with this view.
 */
package com.philips.moonshot.common.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.philips.moonshot.R;

public class LoadingWebview extends FrameLayout {

    final String telScheme = "tel:";

    ProgressBar progressBar;

    private WebView webView;

    public LoadingWebview(Context context) {
        this(context, null);
    }

    public LoadingWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this view as the parent attaches the inflated children here, so the two lookups
        // below find them only after this call.
        LayoutInflater.from(context).inflate(R.layout.loading_webview_layout, this);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    public void loadPage(String url) {
        progressBar.setVisibility(VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new LoadingWebViewClient(this));
    }
}
