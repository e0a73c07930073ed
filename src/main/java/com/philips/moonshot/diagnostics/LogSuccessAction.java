/*
 * Success callback of sendDiagnostics that writes a debug log line through Timber when the ICP
 * upload emits.
 */
package com.philips.moonshot.diagnostics;

import com.philips.icpinterface.DataCollection;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * An action to log a successful rest call.
 */
final class LogSuccessAction implements Action1<DataCollection> {

    private static final LogSuccessAction INSTANCE = new LogSuccessAction();

    private LogSuccessAction() {}

    public static Action1<DataCollection> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(DataCollection dataCollection) {
        // The DataCollection is not inspected; a line is logged for each emission.
        Timber.d("Successfully sent DeviceDiagnostics data");
    }
}
