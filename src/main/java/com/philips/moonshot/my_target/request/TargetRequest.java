package com.philips.moonshot.my_target.request;

import com.philips.moonshot.common.network.CacheableRequest;
import com.philips.moonshot.my_target.api.TargetApi;

/**
 * Base class for target network request
 *
 * @param <T> The type that must be returned by the specific implementation of {@link #loadDataFromNetwork()}
 */
public abstract class TargetRequest<T> extends CacheableRequest<T, TargetApi> {
    /**
     * Fills the {userId} path segment of every TargetApi call made by subclasses.
     */
    final String userId;

    /**
     * cacheKey is the result class, and TargetApi is the service the request calls.
     */
    public TargetRequest(Class<T> cacheKey, String userId) {
        super(cacheKey, TargetApi.class);
        this.userId = userId;
    }
}
