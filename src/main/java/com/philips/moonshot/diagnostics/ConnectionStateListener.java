/*
 * Keeps one handler and, each time a callback arrives with a status code and an SHNResult, hands
 * all three to the static DeviceDiagnostics.handleConnectionStatusChange. The constructor is
 * private, so create is the only way to build one.
 */
package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.n;

/**
 * Forwards an integer result together with its subscriber to {@link DeviceDiagnostics}.
 */
final class ConnectionStateListener implements n {
    private final d.e_2 handler;

    private ConnectionStateListener(d.e_2 handler) {
        this.handler = handler;
    }

    public static n create(d.e_2 handler) {

        return new ConnectionStateListener(handler);
    }

    @Override
    public void a(int status, SHNResult shnResult) {
        DeviceDiagnostics.handleConnectionStatusChange(handler, status, shnResult);
    }
}
