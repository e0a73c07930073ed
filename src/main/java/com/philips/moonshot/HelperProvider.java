package com.philips.moonshot;

public enum HelperProvider implements a.a.a_2 {
    INSTANCE;

    @Override
    public Object get() {
        return createInstance();
    }

    public InjectableHelper createInstance() {
        return new InjectableHelper();
    }

    public static a.a.a_2<InjectableHelper> provider() {
        return INSTANCE;
    }
}
