/*
 * Holds the DeviceKind of a tracker; the no-argument constructor leaves it null, the other sets it
 * once, and getTrackerType returns it.
 */
package com.philips.moonshot.settings.trackers.model;

import com.philips.moonshot.pairing.DeviceKind;

public class TrackerTypeHolder {

    public DeviceKind getTrackerType() {
        return trackerType;
    }

    DeviceKind trackerType;


    public TrackerTypeHolder() {
    }

    public TrackerTypeHolder(DeviceKind trackerType) {
        this.trackerType = trackerType;
    }

}
