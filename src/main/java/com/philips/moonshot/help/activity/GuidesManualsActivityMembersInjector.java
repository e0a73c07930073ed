/*
 * Members injector for GuidesManualsActivity. It rejects a null instance with a
 * NullPointerException, runs the MoonshotWithToolbarActivity injector on the instance first, then
 * sets regionHelper from its DeviceInfo provider. The static create method only wraps the
 * constructor.
 */
package com.philips.moonshot.help.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidesManualsActivityMembersInjector implements MembersInjector<GuidesManualsActivity> {
    private final MembersInjector<MoonshotWithToolbarActivity> supertypeInjector;
    private final Provider<DeviceInfo> regionHelperProvider;

    public GuidesManualsActivityMembersInjector(
            MembersInjector<MoonshotWithToolbarActivity> supertypeInjector,
            Provider<DeviceInfo> regionHelperProvider) {
        // These null checks are Java asserts, so they run only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert regionHelperProvider != null;
        this.regionHelperProvider = regionHelperProvider;
    }

    @Override
    public void injectMembers(GuidesManualsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get is called fresh on each injection; whether the DeviceInfo instance is shared depends
        // on how the provider is scoped.
        instance.regionHelper = regionHelperProvider.get();
    }

    public static MembersInjector<GuidesManualsActivity> create(
            MembersInjector<MoonshotWithToolbarActivity> supertypeInjector,
            Provider<DeviceInfo> regionHelperProvider) {
        return new GuidesManualsActivityMembersInjector(supertypeInjector, regionHelperProvider);
    }
}
