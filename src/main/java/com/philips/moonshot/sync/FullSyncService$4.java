package com.philips.moonshot.sync;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.network.apierror.APIErrorCause;

import java.util.ArrayList;

/**
 * Upload callback for one sleep blob batch. Blobs are deleted on success. On failure they are
 * deleted only when the error maps to SLEEP_BLOB_INVALID_REQUEST; any other failure leaves them
 * NEW for the next sync.
 */
class FullSyncService$4 implements ApiCallback<NetworkHelper> {
    final FullSyncService this$0;
    final ArrayList val$sleepBlobs;
    final SynchronousRunner.Done val$done;
    FullSyncService$4(FullSyncService this$0, ArrayList sleepBlobs, SynchronousRunner.Done done) {
        this.this$0 = this$0;
        this.val$sleepBlobs = sleepBlobs;
        this.val$done = done;
    }

    @Override
    public void onFailure(Exception e) {
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
        this.this$0.errorReporter.handle(e, new ErrorHandlerRule(APIErrorCause.SLEEP_BLOB_INVALID_REQUEST, apiError -> {
            if ("Hockey".equalsIgnoreCase("release")) {
                this$0.copySleepBlobsToSdCard(val$sleepBlobs, "_3001");
            }
            this$0.deleteSleepBlobs(val$sleepBlobs);
        }));
        // done is completed on every failure, whatever the error type.
        val$done.complete();
    }

    @Override
    public void onSuccess(NetworkHelper content, boolean cached) {
        if ("Hockey".equalsIgnoreCase("release")) {
            this$0.copySleepBlobsToSdCard(val$sleepBlobs, "");
        }
        this$0.deleteSleepBlobs(val$sleepBlobs);
        val$done.complete();
    }
}
