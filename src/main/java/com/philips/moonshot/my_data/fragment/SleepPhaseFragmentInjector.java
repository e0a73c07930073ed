/*
 * Serves as the Dagger MembersInjector for SleepPhaseFragment. It holds the base-class injector
 * and two providers, and injectMembers writes the provider results into the fragment's
 * package-private fields.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SleepPhaseFragment. Base-class members are injected first, then pairedDevicesManager and
 * observationRepository.
 */
public final class SleepPhaseFragmentInjector implements MembersInjector<SleepPhaseFragment> {
    private final MembersInjector<MyDataDetailsFragment> parentInjector;
    private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
    private final Provider<ObservationRangeRepository> observationRepositoryProvider;

    public SleepPhaseFragmentInjector(MembersInjector<MyDataDetailsFragment> parentInjector,
            Provider<PairedDevicesManager> pairedDevicesManagerProvider,
            Provider<ObservationRangeRepository> observationRepositoryProvider) {
        // These asserts take effect only with Java assertions enabled; otherwise a null argument
        // is kept and shows up as a NullPointerException on the first injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert pairedDevicesManagerProvider != null;
        this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
        assert observationRepositoryProvider != null;
        this.observationRepositoryProvider = observationRepositoryProvider;
    }

    @Override
    public void injectMembers(SleepPhaseFragment instance) {
        // A null fragment is rejected up front, before the parent injector sees it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // get() is called on every injection, so each fragment receives whatever the provider's
        // scope supplies at that moment.
        instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
        instance.observationRepository = observationRepositoryProvider.get();
    }

    /**
     * A static factory equivalent to the constructor, with the same argument order.
     */
    public static MembersInjector<SleepPhaseFragment> create(MembersInjector<MyDataDetailsFragment> parentInjector, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<ObservationRangeRepository> observationRepositoryProvider) {
        return new SleepPhaseFragmentInjector(parentInjector, pairedDevicesManagerProvider, observationRepositoryProvider);
    }
}
