package com.philips.moonshot.my_target.request;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.my_target.api.TargetApi;

/**
 *
 * Common class for API calls that require user Id
 * @param <T> The type that must be returned by the specific implementation of {@link #loadDataFromNetwork()}
 */

public abstract class UserRequest<T> extends UncacheableRequest<T, TargetApi> {

    /**
     * Fills the {userId} path segment.
     */
    final String userId;

    /**
     * Takes the same arguments as TargetRequest but sits on the uncacheable base. Used for both
     * reads and writes.
     */
    public UserRequest(Class<T> cacheKey, String userId) {
        super(cacheKey, TargetApi.class);
        this.userId = userId;
    }
}
