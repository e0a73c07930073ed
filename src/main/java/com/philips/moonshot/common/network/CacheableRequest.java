package com.philips.moonshot.common.network;

/**
 * Base class for cacheable request
 * <p>Cache key creation is based on cache key passed by subclass, or else by defaults to class name
 */
public abstract class CacheableRequest<T, R> extends BaseRequest<T, R> {

    public CacheableRequest(Class<T> clazz, Class<R> retrofitedInterfaceClass) {
        super(clazz, retrofitedInterfaceClass);
    }

    /**
     * Returns the cache key, which defaults to the simple class name
     */
    public String getCacheKey() {
        return this.getClass().getSimpleName();
    }
}
