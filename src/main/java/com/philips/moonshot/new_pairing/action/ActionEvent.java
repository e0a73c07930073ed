/*
 * Carries one PairingAction, which is set once by the constructor and read back through getAction.
 */
package com.philips.moonshot.new_pairing.action;

import java.beans.ConstructorProperties;

/**
 * Event carrying a pairing action
 */
public class ActionEvent {
    PairingAction action;

    @ConstructorProperties("action")
    public ActionEvent(PairingAction action) {
        this.action = action;
    }

    public PairingAction getAction() {
        return action;
    }
}
