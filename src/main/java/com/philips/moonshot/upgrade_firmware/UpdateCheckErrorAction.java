/*
 * Error handler for the update check. It only logs, and since no timestamp is stored, the next
 * unforced check tries again.
 */
package com.philips.moonshot.upgrade_firmware;

import rx.functions.Action1;
import timber.log.Timber;

final class UpdateCheckErrorAction implements Action1 {

    /**
     * Stateless, so one shared instance serves every check.
     */
    private static final UpdateCheckErrorAction INSTANCE = new UpdateCheckErrorAction();

    private UpdateCheckErrorAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override public void call(Object throwable) {
        Timber.e((Throwable)throwable, "Error while checking updates");
    }
}
