package com.philips.moonshot.help.activity;

import android.webkit.ValueCallback;

/**
 * Shared instance; the page's goBack result is ignored, and only a fixed label goes to Timber.d.
 */
final class BackNavigationCallback implements ValueCallback {

    private static final BackNavigationCallback INSTANCE = new BackNavigationCallback();

    private BackNavigationCallback() {
    }

    public static ValueCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceiveValue(Object value) {
        timber.log.Timber.d("Back by WebView");
    }
}
