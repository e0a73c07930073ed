/*
 * Wraps a TrackerAdapter in a Runnable; running it calls notifyDataSetChanged, which rebuilds the
 * adapter's tracker list and then notifies its observers.
 */
package com.philips.moonshot.settings;

final class AdapterRefreshRunnable implements Runnable {
    private final TrackerAdapter adapter;

    private AdapterRefreshRunnable(TrackerAdapter adapter) {
        this.adapter = adapter;
    }

    public static Runnable create(TrackerAdapter adapter) {
        return new AdapterRefreshRunnable(adapter);
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
