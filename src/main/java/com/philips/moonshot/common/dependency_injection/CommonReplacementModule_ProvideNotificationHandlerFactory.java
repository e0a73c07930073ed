/*
 * Provides ActionHandler through the module's provideNotificationHandler, which returns a fresh
 * ActionHandler each call; this factory forwards that object unchanged and keeps none of its own.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.hook.ActionHandler;

public final class CommonReplacementModule_ProvideNotificationHandlerFactory
        implements Factory<ActionHandler> {
    private final CommonReplacementModule module;

    public CommonReplacementModule_ProvideNotificationHandlerFactory(
            CommonReplacementModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActionHandler get() {
        // Called on every get(), so two injection points fed by this factory alone receive
        // different handlers.
        ActionHandler result = module.provideNotificationHandler();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<ActionHandler> create(
            CommonReplacementModule module) {
        return new CommonReplacementModule_ProvideNotificationHandlerFactory(module);
    }
}
