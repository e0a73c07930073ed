/*
 * Handles the result of one sleep-blob batch upload for FullSyncService. On success the batch's
 * rows are deleted locally; on failure the error is recorded in analytics and passed to the
 * service's error mapper, whose rule for an invalid sleep-blob request also deletes the batch,
 * while other failures keep the rows for a later sync. Each path ends with done.complete() so the
 * waiting sync thread continues.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.network.apierror.APIErrorCause;

import java.util.ArrayList;

class SleepBlobUploadCallback implements ApiCallback<NetworkHelper> {
    final FullSyncService service;
    /**
     * The same list the service later clears and reuses, so it must be used before done.complete()
     * is called.
     */
    final ArrayList sleepBlobs;
    final SynchronousRunner.Done done;
    SleepBlobUploadCallback(FullSyncService service, ArrayList sleepBlobs, SynchronousRunner.Done done) {
        this.service = service;
        this.sleepBlobs = sleepBlobs;
        this.done = done;
    }

    @Override
    public void onFailure(Exception e) {
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
        this.service.errorReporter.handle(e, new ErrorHandlerRule(APIErrorCause.SLEEP_BLOB_INVALID_REQUEST, apiError -> {
            if ("Hockey".equalsIgnoreCase("release")) {
                service.copySleepBlobsToSdCard(sleepBlobs, "_3001");
            }
            service.deleteSleepBlobs(sleepBlobs);
        }));
        done.complete();
    }

    @Override
    public void onSuccess(NetworkHelper content, boolean cached) {
        if ("Hockey".equalsIgnoreCase("release")) {
            service.copySleepBlobsToSdCard(sleepBlobs, "");
        }
        service.deleteSleepBlobs(sleepBlobs);
        done.complete();
    }
}
