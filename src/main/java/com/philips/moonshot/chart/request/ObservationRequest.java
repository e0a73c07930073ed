/*
 * Wraps one observation fetch as an uncacheable network request that yields ChartData.
 * loadDataFromNetwork calls the ObservationService from getService with the stored user id,
 * observation id and query map.
 */
package com.philips.moonshot.chart.request;

import com.philips.moonshot.chart.series.ChartData;
import com.philips.moonshot.common.network.UncacheableRequest;

import java.util.Map;

public class ObservationRequest extends UncacheableRequest {

    private String userId;
    private String observationId;
    private Map queryParams;

    public ObservationRequest(String userId, String observationId, Map queryParams) {
        super(ChartData.class, ObservationService.class);
        this.userId = userId;
        this.observationId = observationId;
        this.queryParams = queryParams;
    }

    @Override
    public Object loadDataFromNetwork() {
        return fetchObservation();
    }

    public ChartData fetchObservation(){
        // getService is cast to the ObservationService class handed to super in the constructor.
        return ((ObservationService)getService()).getObservation(userId, observationId, queryParams);
    }
}
