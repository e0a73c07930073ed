package com.philips.moonshot.common.network;

/**
 * Base class for non-cached request
 * <p>Does NOT consider disk cache
 */
public abstract class UncacheableRequest<T, R> extends BaseRequest<T, R> {
    public UncacheableRequest(Class<T> clazz, Class<R> retrofitedInterfaceClass) {
        super(clazz, retrofitedInterfaceClass);
    }
}
