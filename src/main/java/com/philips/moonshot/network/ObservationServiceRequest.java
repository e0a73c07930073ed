/*
 * Request that sends an ObservationSource's service name and observation list for one user through
 * the blocking ObservationApi PUT; the base class receives the result type and the API interface.
 */
package com.philips.moonshot.network;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;

public class ObservationServiceRequest extends UncacheableRequest {

    private final String userId;
    private final ObservationSource observationSource;

    public NetworkHelper createCall() {
        // The cast relies on super being given ObservationApi.class below.
        return ((ObservationApi) getService()).updateObservations(userId, observationSource.getServiceName(), observationSource.getObservations());
    }

    public ObservationServiceRequest(final String userId, ObservationSource observationSource) {
        super(NetworkHelper.class, ObservationApi.class);
        this.userId = userId;
        this.observationSource = observationSource;
    }

    @Override
    public Object loadDataFromNetwork() {
        return createCall();
    }
}
