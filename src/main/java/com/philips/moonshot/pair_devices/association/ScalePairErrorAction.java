/*
 * Wraps a PairingErrorHandler. Each value passed to call must be a Throwable, and it goes to
 * PairingErrorHandler.handleError together with that handler.
 */
package com.philips.moonshot.pair_devices.association;

final class ScalePairErrorAction implements d.c.b_2 {
    private final PairingErrorHandler handler;

    private ScalePairErrorAction(final PairingErrorHandler handler) {
        this.handler = handler;
    }

    public static d.c.b_2 create(PairingErrorHandler handler) {
        return new ScalePairErrorAction(handler);
    }

    @Override
    public void call(Object o) {
        PairingErrorHandler.handleError(handler, (Throwable) o);
    }
}
