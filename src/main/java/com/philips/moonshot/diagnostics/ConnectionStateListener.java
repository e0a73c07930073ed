package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.n;

/**
 * Forwards an integer result together with its subscriber to {@link DeviceDiagnostics}.
 */
final class ConnectionStateListener implements n {
    private final rx.Subscriber handler;

    private ConnectionStateListener(rx.Subscriber handler) {
        this.handler = handler;
    }

    public static n create(rx.Subscriber handler) {

        return new ConnectionStateListener(handler);
    }

    /**
     * Delegates every status change without filtering; the stored handler goes along so
     * DeviceDiagnostics receives the subscriber with the status.
     */
    @Override
    public void a(int status, SHNResult shnResult) {
        DeviceDiagnostics.handleConnectionStatusChange(handler, status, shnResult);
    }
}
