/*
 * Gives Dagger the NetworkEventSink from AppModule.provideNetworkEventReceiver, which is a new
 * BluetoothStateReceiver on each get().
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.network.NetworkEventSink;

/**
 * A {@link dagger.internal.Factory} implementation for {@link com.philips.moonshot.demo.AppModule#provideNetworkEventReceiver()}
 */
public final  class NetworkReceiverFactory
    implements dagger.internal.Factory<NetworkEventSink> {

    private final AppModule module;

    @Override
    public NetworkEventSink get() {
        return createNetworkEventReceiver();
    }

    public NetworkReceiverFactory(AppModule module) {
        // Checked only when assertions are enabled. Without them, a null module fails with a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    public NetworkEventSink createNetworkEventReceiver() {
        NetworkEventSink networkEventReceiverFactory = module.provideNetworkEventReceiver();
        if(networkEventReceiverFactory == null) {
            throw  new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return networkEventReceiverFactory;
    }

    /**
     * Adds no caching of its own: each Factory it returns builds a new receiver on every get().
     */
    public static dagger.internal.Factory<NetworkEventSink> create(AppModule module) {
        return new NetworkReceiverFactory(module);
    }
}
