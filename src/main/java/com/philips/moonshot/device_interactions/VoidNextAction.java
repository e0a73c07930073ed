/*
 * Stateless singleton action that casts its argument to Void, which is normally null, and passes
 * it to MonitorSyncService.access$9500.
 */
package com.philips.moonshot.device_interactions;

final class VoidNextAction implements d.c.b_2 {
    private static final VoidNextAction INSTANCE = new VoidNextAction();

    private VoidNextAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object aVoid) {
        MonitorSyncService.access$9500((Void) aVoid);
    }
}
