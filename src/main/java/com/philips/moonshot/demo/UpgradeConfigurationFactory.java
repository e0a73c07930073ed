/*
 * Supplies MoonshotUpgradeConfiguration by calling the module's provideUpgradeConfiguration, with
 * no other inputs. The constructor only stores the module, and the static create builds an
 * instance for wiring.
 */
package com.philips.moonshot.demo;

import dagger.internal.Factory;

public final class UpgradeConfigurationFactory
    implements Factory {

    /**
     * The only dependency, since the module method takes no arguments.
     */
    private final AppModule module;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The assert runs only with assertions enabled. Otherwise a null module fails in create() when
     * the module is dereferenced.
     */
    public UpgradeConfigurationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls provideUpgradeConfiguration on each call, with nothing cached. A null configuration
     * throws NullPointerException rather than being returned.
     */
    public MoonshotUpgradeConfiguration create() {
        MoonshotUpgradeConfiguration moonshotUpgradeConfiguration = module.provideUpgradeConfiguration();
        if (moonshotUpgradeConfiguration == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return moonshotUpgradeConfiguration;
    }

    public static Factory<MoonshotUpgradeConfiguration> create(AppModule module) {
        return new UpgradeConfigurationFactory(module);
    }

}
