/*
 * Stateless singleton action that casts its argument to Void, which is normally null, and passes
 * it to MonitorSyncService.access$9100.
 */
package com.philips.moonshot.device_interactions;

final class VoidSuccessAction implements d.c.b_2 {
    private static final VoidSuccessAction INSTANCE = new VoidSuccessAction();

    private VoidSuccessAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object aVoid) {
        MonitorSyncService.access$9100((Void) aVoid);
    }
}
