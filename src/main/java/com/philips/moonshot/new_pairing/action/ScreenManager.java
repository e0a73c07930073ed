/*
 * Translates NamedEvent posts on the Otto bus into pairing actions for the current state. The
 * constructor obtains eventBus through the application's Dagger component. Callers then call
 * setState and register, after which each NamedEvent is looked up and any match is re-posted as an
 * ActionEvent.
 */
package com.philips.moonshot.new_pairing.action;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.philips.moonshot.PairingComponentBaseApplication;
import timber.log.Timber;
import javax.inject.Inject;

public class ScreenManager {

    @Inject
    Bus eventBus;

    PairingState state;

    public void setState(PairingState state) {
        this.state = state;
    }

    public ScreenManager() {
        PairingComponentBaseApplication.daggerComponent.inject(this);
    }
    public void register() {
        eventBus.register(this);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    @Subscribe
    public PairingAction getAction(NamedEvent event) {
        // Keyed by the state from setState and the event's name; when no action is found it is
        // only logged and null is returned.
        PairingAction t = PairingTransitions.transitions.get(state, event.eventName);
        if (t != null) {
            eventBus.post(new ActionEvent(t));
        } else {
            Timber.d("No action for the event in current state");
        }
        return t;
    }
}
