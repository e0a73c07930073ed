/*
 * Fills a PairingUnsuccessfulActivity for Dagger: injectMembers rejects null, runs the
 * MoonshotWithoutToolbarCancelActivity injector, then sets eventBus from the provider. create and
 * the constructor take the same two arguments and keep them in final fields.
 */
package com.philips.moonshot.pair_devices.ui;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingUnsuccessfulActivityMembersInjector implements MembersInjector<PairingUnsuccessfulActivity> {
    private final MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector;

    private final Provider<Bus> eventBusProvider;

    public PairingUnsuccessfulActivityMembersInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector, Provider<Bus> eventBusProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails at the
        // first injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(PairingUnsuccessfulActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // eventBus receives whatever Otto Bus the provider returns, and its get is called on every
        // injection.
        instance.eventBus = eventBusProvider.get();
    }

    public static MembersInjector<PairingUnsuccessfulActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector, Provider<Bus> eventBusProvider) {
      return new PairingUnsuccessfulActivityMembersInjector(parentInjector, eventBusProvider);
    }
}
