package com.philips.moonshot.new_pairing.action;

import java.beans.ConstructorProperties;

/**
 * Event identified by a pairing event name
 */
public class NamedEvent {

    /**
     * There is no getter, so only code in this package can read the name.
     */
    PairingEvent eventName;

    @ConstructorProperties("eventName")
    public NamedEvent(PairingEvent eventName) {
        this.eventName = eventName;
    }
}
