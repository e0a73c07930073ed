package com.philips.moonshot.my_target.request;

import com.philips.moonshot.common.network.CacheableRequest;
import com.philips.moonshot.my_target.api.TargetApi2;

/**
 * Base class for target network request
 *
 * @param <T> The type that must be returned by the specific implementation of {@link #loadDataFromNetwork()}
 */
public abstract class TargetRequest<T> extends CacheableRequest<T, TargetApi2> {
    /**
     * Fills the {userId} path segment of every TargetApi2 call made by subclasses.
     */
    final String userId;

    /**
     * cacheKey is the result class, and TargetApi2 is the service the request calls.
     */
    public TargetRequest(Class<T> cacheKey, String userId) {
        super(cacheKey, TargetApi2.class);
        this.userId = userId;
    }
}
