/*
 * Supplies AppUpgradeConfiguration by calling the replacement module's public
 * provideAppUpgradeConfiguration on each get(); as that method constructs a new object per call,
 * every get() yields a distinct instance, and a null result would be turned into a
 * NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

public final class CommonReplacementModule_ProvideAppUpgradeConfigurationFactory implements Factory<AppUpgradeConfiguration> {
    private final CommonReplacementModule module;

    public CommonReplacementModule_ProvideAppUpgradeConfigurationFactory(CommonReplacementModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AppUpgradeConfiguration get() {
        AppUpgradeConfiguration result = module.provideAppUpgradeConfiguration();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<AppUpgradeConfiguration> create(CommonReplacementModule module) {
        return new CommonReplacementModule_ProvideAppUpgradeConfigurationFactory(module);
    }
}
