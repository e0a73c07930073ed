package com.philips.moonshot.newsfeed.ui;

/**
 * Reloads the stored fragment's feed from its initial page.
 */
final class ReloadRunnable implements Runnable {
    private final NewsfeedFragment fragment;

    private ReloadRunnable(NewsfeedFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(NewsfeedFragment fragment) {
        return new ReloadRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.loadInitialPage();
    }
}
