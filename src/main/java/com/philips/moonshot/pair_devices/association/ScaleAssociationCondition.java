/*
 * Block passed to Analytics.trackTimedActionEnd when scale association succeeds. call returns true
 * for any start time, end time and parameter map, and leaves the map unchanged.
 */
package com.philips.moonshot.pair_devices.association;

import java.util.Map;

class ScaleAssociationCondition implements com.adobe.mobile.Analytics.TimedActionBlock<Boolean> {
    final ScaleAssociationListener listener;

    ScaleAssociationCondition(ScaleAssociationListener scaleAssociationListener) {
        this.listener = scaleAssociationListener;
    }

    @Override
    public Boolean call(long startTime, long endTime, Map<String, Object> parameters) {
        return true;
    }
}
