/*
 * Adapts the module's provideSystemDate method to Dagger's Factory interface so the graph can
 * obtain a Clock through create(module) and get().
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.date.Clock;

public final class CommonAppUtilsModule_ProvideSystemDateFactory implements Factory<Clock> {
    private final CommonAppUtilsModule module;

    public CommonAppUtilsModule_ProvideSystemDateFactory(CommonAppUtilsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Clock get() {
        Clock result = module.provideSystemDate();
        // get() calls the module anew on every use and throws instead of returning a null Clock.
        if(result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }

    public static Factory<Clock> create(CommonAppUtilsModule module) {
        return new CommonAppUtilsModule_ProvideSystemDateFactory(module);
    }
}
