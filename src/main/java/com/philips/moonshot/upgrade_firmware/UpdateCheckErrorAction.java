package com.philips.moonshot.upgrade_firmware;

import d.c.Action1;
import e.a.Timber;

/**
 * Stateless, so one instance is shared. The error is only logged and the day marker is not
 * written, so the next call checks again.
 */
final class UpdateCheckErrorAction implements Action1 {

    private static final UpdateCheckErrorAction INSTANCE = new UpdateCheckErrorAction();

    private UpdateCheckErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override public void call(Object throwable) {
        Timber.b((Throwable)throwable, "Error while checking updates");
    }
}
