/*
 * Dagger factory singleton; get and createInstance build a new InjectableHelper on every call.
 */
package com.philips.moonshot;

public enum HelperProvider implements dagger.internal.Factory {
    INSTANCE;

    @Override
    public Object get() {
        return createInstance();
    }

    public InjectableHelper createInstance() {
        return new InjectableHelper();
    }

    public static dagger.internal.Factory<InjectableHelper> provider() {
        return INSTANCE;
    }
}
