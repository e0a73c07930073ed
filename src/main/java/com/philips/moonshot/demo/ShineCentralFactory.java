package com.philips.moonshot.demo;

import com.philips.pins.shinelib.SHNCentral;

import dagger.internal.Factory;

public final class ShineCentralFactory
    implements Factory {

    private final ShineModule module;

    @Override
    public Object get() {
        return create();
    }

    public ShineCentralFactory(ShineModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Dagger's check for a null from a non-@Nullable @Provides method; createCentral itself throws
     * IllegalStateException, with the builder's exception as its cause, when the builder fails.
     */
    public SHNCentral create() {
        SHNCentral cnt = module.createCentral();
        if (cnt == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return cnt;
    }

    public static Factory<SHNCentral> create(ShineModule module) {
        return new ShineCentralFactory(module);
    }

}
