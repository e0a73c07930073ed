package com.philips.moonshot.device_interactions;

/**
 * Stateless, so one shared instance serves all callers. Only null passes the Void cast.
 */
final class VoidNextAction implements rx.functions.Action1 {
    private static final VoidNextAction INSTANCE = new VoidNextAction();

    private VoidNextAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object aVoid) {
        MonitorSyncService.access$9500((Void) aVoid);
    }
}
