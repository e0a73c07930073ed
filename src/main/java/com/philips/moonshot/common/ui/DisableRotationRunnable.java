/*
 * Runnable that calls setRotationLocked(false) on the callback it was built with; the listener
 * posts it with a delay after a landscape reading.
 */
package com.philips.moonshot.common.ui;

final class DisableRotationRunnable implements Runnable {
    private final OrientationCallback target;

    private DisableRotationRunnable(OrientationCallback target) {
        this.target = target;
    }

    public static Runnable create(OrientationCallback target) {
        return new DisableRotationRunnable(target);
    }

    @Override
    public void run() {
        target.setRotationLocked(false);
    }
}
