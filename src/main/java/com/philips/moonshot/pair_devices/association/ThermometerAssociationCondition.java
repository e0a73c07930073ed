/*
 * Block passed to Analytics.trackTimedActionEnd when thermometer association succeeds. call
 * returns true whatever the start time, end time and parameters, and leaves the map as it is.
 */
package com.philips.moonshot.pair_devices.association;

import java.util.Map;

class ThermometerAssociationCondition implements com.adobe.mobile.Analytics.TimedActionBlock<Boolean> {
    final ThermometerAssociationListener listener;

    ThermometerAssociationCondition(ThermometerAssociationListener thermometerAssociationListener) {
        this.listener = thermometerAssociationListener;
    }

    @Override
    public Boolean call(long startTime, long endTime, Map<String, Object> parameters) {
        return true;
    }
}
