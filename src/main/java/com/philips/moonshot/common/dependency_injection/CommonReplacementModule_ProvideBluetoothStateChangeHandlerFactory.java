/*
 * Provides NetworkEventSink by calling the module's provideBluetoothStateChangeHandler, which
 * constructs a new sink per call; the factory adds no caching, so each get() returns a separate
 * sink.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.network.NetworkEventSink;

public final class CommonReplacementModule_ProvideBluetoothStateChangeHandlerFactory
        implements Factory<NetworkEventSink> {
    private final CommonReplacementModule module;

    public CommonReplacementModule_ProvideBluetoothStateChangeHandlerFactory(
            CommonReplacementModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NetworkEventSink get() {
        NetworkEventSink result = module.provideBluetoothStateChangeHandler();
        // The module class is not final, so this check still guards a subclass override that
        // returns null.
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<NetworkEventSink> create(
            CommonReplacementModule module) {
        return new CommonReplacementModule_ProvideBluetoothStateChangeHandlerFactory(module);
    }
}
