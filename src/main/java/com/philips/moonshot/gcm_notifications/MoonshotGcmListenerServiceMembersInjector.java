/*
 * Dagger members injector for MoonshotGcmListenerService, which the component runs when the
 * service's onCreate hands itself over. injectMembers first applies the GcmListenerService
 * injector and then assigns foregroundState from its provider. The tracker is therefore in place
 * before any message arrives. A new provider.get() is taken on every injection, and whether
 * instances are shared depends on that provider's binding.
 */
package com.philips.moonshot.gcm_notifications;

import com.google.android.gms.gcm.GcmListenerService;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoonshotGcmListenerServiceMembersInjector implements MembersInjector<MoonshotGcmListenerService> {
    private final MembersInjector<GcmListenerService> supertypeInjector;
    private final Provider<ActivityLifecycleTracker> foregroundStateProvider;

    public MoonshotGcmListenerServiceMembersInjector(MembersInjector<GcmListenerService> supertypeInjector, Provider<ActivityLifecycleTracker> foregroundStateProvider) {
        // These checks run only when JVM assertions are enabled. Without them, a null provider is
        // accepted here and fails later inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert foregroundStateProvider != null;
        this.foregroundStateProvider = foregroundStateProvider;
    }

    @Override
    public void injectMembers(MoonshotGcmListenerService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.foregroundState = foregroundStateProvider.get();
    }

    public static MembersInjector<MoonshotGcmListenerService> create(MembersInjector<GcmListenerService> supertypeInjector, Provider<ActivityLifecycleTracker> foregroundStateProvider) {
        return new MoonshotGcmListenerServiceMembersInjector(supertypeInjector, foregroundStateProvider);
    }

}
