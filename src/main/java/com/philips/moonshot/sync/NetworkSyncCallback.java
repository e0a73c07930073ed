/*
 * API error handler that hands each APIException, together with the list captured at creation, to
 * BackendSyncRequest.backEndRequest.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import java.util.ArrayList;

final class NetworkSyncCallback implements APIExceptionHandler {
    private final FullSyncService.BackendSyncRequest service;
    private final ArrayList list;

    private NetworkSyncCallback(FullSyncService.BackendSyncRequest service, ArrayList list) {
        this.service = service;
        this.list = list;
    }

    public static APIExceptionHandler create(FullSyncService.BackendSyncRequest service, ArrayList list) {
        return new NetworkSyncCallback(service, list);
    }

    @Override public void handle(APIException exception) {
        // The list goes first and the exception second. Nothing is handled here, and a null
        // exception is passed on as it is.
        service.backEndRequest(list, exception);
    }
}
