package com.philips.moonshot.device_interactions;

/**
 * Stateless, so one shared instance serves all callers. Only null is a valid Void argument.
 */
final class VoidSuccessAction implements rx.functions.Action1 {
    private static final VoidSuccessAction INSTANCE = new VoidSuccessAction();

    private VoidSuccessAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object aVoid) {
        MonitorSyncService.access$9100((Void) aVoid);
    }
}
