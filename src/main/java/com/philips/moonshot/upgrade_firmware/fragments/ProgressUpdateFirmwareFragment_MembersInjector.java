/*
 * Fills the injected field of a ProgressUpdateFirmwareFragment: injectMembers first lets the
 * supertype injector fill whatever the base classes declare, then sets firmwareUpdateManager from
 * its provider. The static create builds the same injector as the constructor.
 */
package com.philips.moonshot.upgrade_firmware.fragments;

import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the base fragment's members, then the firmware update manager.
 */
public final class ProgressUpdateFirmwareFragment_MembersInjector implements MembersInjector<ProgressUpdateFirmwareFragment> {
    private final MembersInjector<? super ProgressUpdateFirmwareFragment> supertypeInjector;
    private final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;

    public ProgressUpdateFirmwareFragment_MembersInjector(MembersInjector<? super ProgressUpdateFirmwareFragment> supertypeInjector,
                                                          Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
    }

    @Override
    public void injectMembers(ProgressUpdateFirmwareFragment instance) {
        // A null instance fails at once, before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first so base class members are in place before this class's
        // own field is set.
        supertypeInjector.injectMembers(instance);
        // The provider is asked on every injection, so each fragment gets whatever the provider
        // returns at that moment.
        instance.firmwareUpdateManager = firmwareUpdateManagerProvider.get();
    }

    public static MembersInjector<ProgressUpdateFirmwareFragment> create(MembersInjector<? super ProgressUpdateFirmwareFragment> supertypeInjector,
                                                                       Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider) {
        return new ProgressUpdateFirmwareFragment_MembersInjector(supertypeInjector, firmwareUpdateManagerProvider);
    }
}
