package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;

/**
 * Implemented by capabilities that hold a stored config value and exchange it with the device
 * through a requester.
 */
public interface ConfigCapability {

    interface UpdateListener {

        void onUpdate();
    }

    /**
     * @return the key for identifying this capability. Classes implementing this should make changes when state of the class
     * changes so they can be tracked for changes.
     */
    String getKey();

    void setUpdateListener(UpdateListener mManager);

    void setRequester(ActionSink requester);

    ConfigResponses getEventListener();
}
