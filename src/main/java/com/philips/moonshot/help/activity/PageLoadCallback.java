package com.philips.moonshot.help.activity;

import android.webkit.ValueCallback;

/**
 * Shared instance; the injection script's result is appended to a label and passed to Timber.d.
 */
final class PageLoadCallback implements ValueCallback {

    private static final PageLoadCallback INSTANCE = new PageLoadCallback();

    private PageLoadCallback() {
    }

    public static ValueCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceiveValue(Object value) {
        timber.log.Timber.d("Added callback : " + value);
    }
}
