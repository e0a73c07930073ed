/*
 * Runnable that calls onOrientationRestored on its callback; the listener posts it with a delay
 * after a portrait reading.
 */
package com.philips.moonshot.common.ui;

final class EnableRotationRunnable implements Runnable {
    private final OrientationCallback target;

    private EnableRotationRunnable(OrientationCallback target) {
        this.target = target;
    }

    public static Runnable create(OrientationCallback target) {
        return new EnableRotationRunnable(target);
    }

    @Override
    public void run() {
        target.onOrientationRestored();
    }
}
