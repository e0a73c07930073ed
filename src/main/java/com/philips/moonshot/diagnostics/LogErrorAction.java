package com.philips.moonshot.diagnostics;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * An action that logs a failure to send the diagnostics data.
 */
final class LogErrorAction implements Action1<Throwable> {
    private static final LogErrorAction INSTANCE = new LogErrorAction();

    private LogErrorAction() {}

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        Timber.d(throwable, "Failed to send DeviceDiagnostics data");
    }
}
