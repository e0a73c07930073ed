/*
 * Runnable that, when run, calls NewsfeedFragment.reloadNewsfeed with the fragment it was created
 * for.
 */
package com.philips.moonshot.newsfeed.ui;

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
        NewsfeedFragment.reloadNewsfeed(fragment);
    }
}
