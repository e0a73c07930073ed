/*
 * Adapts the module's provideMainHandler method to Dagger's Factory interface so the graph can
 * obtain an Android Handler through get().
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import android.os.Handler;

public final class CommonAppUtilsModule_ProvideMainHandlerFactory implements Factory<Handler> {
    private final CommonAppUtilsModule module;

    public CommonAppUtilsModule_ProvideMainHandlerFactory(CommonAppUtilsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Handler get() {
        Handler result = module.provideMainHandler();
        // A null Handler from the module is never handed out; get() throws a NullPointerException
        // with a fixed message instead.
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<Handler> create(CommonAppUtilsModule module) {
        return new CommonAppUtilsModule_ProvideMainHandlerFactory(module);
    }
}
