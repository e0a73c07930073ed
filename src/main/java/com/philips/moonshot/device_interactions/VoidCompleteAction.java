/*
 * Stateless singleton action that casts its argument to Void, which is normally null, and passes
 * it to MonitorSyncService.access$9300.
 */
package com.philips.moonshot.device_interactions;

final class VoidCompleteAction implements d.c.b_2 {
    private final static VoidCompleteAction INSTANCE = new VoidCompleteAction();

    private VoidCompleteAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object aVoid) {
        MonitorSyncService.access$9300((Void) aVoid);
    }
}
