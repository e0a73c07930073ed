/*
 * Wraps a blocking observation upload as a request object. The network step posts the stored body
 * for the stored user through SyncApi and returns the server's invalid-records response.
 */
package com.philips.moonshot.sync.request;

import com.philips.moonshot.common.auth.sync.NestedEntryMap;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.sync.api.SyncApi;

public class ObservationRequest extends UncacheableRequest {

    private String userId;
    private NestedEntryMap observationBody;

    @Override
    public Object loadDataFromNetwork() {
        return fetchObservation();
    }

    public ObservationRequest(String userId, NestedEntryMap observationBody) {
        // Passes the expected result type and the API interface to the base request;
        // fetchObservation casts getService() to that same interface.
        super(InvalidRecordsResponse.class, SyncApi.class);
        this.userId = userId;
        this.observationBody = observationBody;
    }

    public InvalidRecordsResponse fetchObservation() {
        return ((SyncApi) getService()).postObservation(userId, observationBody);
    }
}
