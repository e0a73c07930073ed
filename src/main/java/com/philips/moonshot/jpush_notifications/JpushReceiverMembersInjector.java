/*
 * Fills the dependency fields of a MoonshotJpushListenerReceiver. The base BroadcastReceiver
 * injector runs first. Then the ActivityLifecycleTracker provider supplies foregroundState, which
 * the receiver reads to choose between in-app dispatch and a system notification. Instances come
 * from create, which only calls the constructor.
 */
package com.philips.moonshot.jpush_notifications;

import android.content.BroadcastReceiver;

import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class JpushReceiverMembersInjector implements MembersInjector<MoonshotJpushListenerReceiver> {


    private final MembersInjector<BroadcastReceiver> baseInjector;
    private final Provider<ActivityLifecycleTracker> foregroundStateProvider;

    public JpushReceiverMembersInjector(MembersInjector<BroadcastReceiver> baseInjector,
                                        Provider<ActivityLifecycleTracker> foregroundStateProvider) {
        // These null checks run only when JVM assertions are enabled. With assertions off, a null
        // provider is stored and fails later, inside injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert foregroundStateProvider != null;
        this.foregroundStateProvider = foregroundStateProvider;
    }

    @Override
    public void injectMembers(MoonshotJpushListenerReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        // Calls get() again on every injection. Whether the same tracker comes back depends on how
        // the provider is bound.
        instance.foregroundState = foregroundStateProvider.get();
    }

    public static MembersInjector<MoonshotJpushListenerReceiver> create(
            MembersInjector<BroadcastReceiver> baseInjector,
            Provider<ActivityLifecycleTracker> foregroundStateProvider) {
        return new JpushReceiverMembersInjector(baseInjector, foregroundStateProvider);
    }

}
