package com.philips.moonshot.new_pairing.action;

import com.b.b.b_2;
import com.b.b.h;
import com.philips.moonshot.PairingComponentBaseApplication;
import e.a.a_2;
import javax.inject.Inject;

public class ScreenManager {

    @Inject
    b_2 eventBus;

    /**
     * Null until setState is called, and getAction passes it on unchanged.
     */
    PairingState state;

    public void setState(PairingState state) {
        this.state = state;
    }

    /**
     * Injection runs here so eventBus is set before register or unregister use it.
     */
    public ScreenManager() {
        PairingComponentBaseApplication.daggerComponent.inject(this);
    }
    public void register() {
        eventBus.a(this);
    }

    public void unregister() {
        eventBus.b(this);
    }

    /**
     * Found actions are posted as an ActionEvent and a miss is logged. Either result, including
     * null, is returned.
     */
    @h
    public PairingAction getAction(NamedEvent event) {
        PairingAction t = PairingTransitions.transitions.getAction(state, event.eventName);
        if (t != null) {
            eventBus.c(new ActionEvent(t));
        } else {
            a_2.b("No action for the event in current state");
        }
        return t;
    }
}
