package com.philips.moonshot.sync;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import java.util.ArrayList;

final class NetworkSyncCallback implements APIExceptionHandler {
    private final FullSyncService$4 service;
    private final ArrayList list;

    private NetworkSyncCallback(FullSyncService$4 service, ArrayList list) {
        this.service = service;
        this.list = list;
    }

    public static APIExceptionHandler create(FullSyncService$4 service, ArrayList list) {
        return new NetworkSyncCallback(service, list);
    }

    /**
     * Deletes the sleep blobs of the list captured at creation.
     */
    @Override public void handle(APIException exception) {
        if ("Hockey".equalsIgnoreCase("release")) {
            service.this$0.copySleepBlobsToSdCard(list, "_3001");
        }
        service.this$0.deleteSleepBlobs(list);
    }
}
