/*
 * Notifies every auth listener of an AuthTokenStore when run; logout posts it to the main thread
 * and its server-requested flag arrives here as notifyListeners, which reaches each listener's
 * onAuthChanged unchanged.
 */
package com.philips.moonshot.common.app_util;

final class LogoutRunnable implements Runnable {

    private final AuthTokenStore authStore;
    private final boolean notifyListeners;

    private LogoutRunnable(AuthTokenStore authStore, boolean notifyListeners) {
        this.authStore = authStore;
        this.notifyListeners = notifyListeners;
    }

    public static Runnable create(AuthTokenStore authStore, boolean notifyListeners) {
        return new LogoutRunnable(authStore, notifyListeners);
    }

    @Override public void run() {
        for (AuthTokenStore.AuthListener l: authStore.authListeners) {
            l.onAuthChanged(notifyListeners);
        }
    }
}
