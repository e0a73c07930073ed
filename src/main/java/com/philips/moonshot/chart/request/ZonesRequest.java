/*
 * Cacheable network request that fetches a DaySummary of zones for a user, zone and start value.
 * loadDataFromNetwork delegates to fetchZones, which calls ZonesService through getService.
 */
package com.philips.moonshot.chart.request;

import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.common.network.CacheableRequest;

public class ZonesRequest extends CacheableRequest {

    private String userId;
    private String zoneId;
    private String startDate;

    @Override
    public Object loadDataFromNetwork() {
        return fetchZones();
    }

    public ZonesRequest(String userId, String zoneId, String startDate) {
        super(DaySummary.class, ZonesService.class);
        this.userId = userId;
        this.zoneId = zoneId;
        this.startDate = startDate;
    }

    public DaySummary fetchZones(){
        // The cast targets the ZonesService class passed to super in the constructor.
        return ((ZonesService)getService()).getZones(userId, zoneId, startDate);
    }
}
