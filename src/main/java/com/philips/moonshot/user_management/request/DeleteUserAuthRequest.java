/*
 * Signs a user out by calling deleteAuth with the user id and Authorization value. It installs a
 * RoboSpice RetryPolicy so that a failed attempt is not repeated.
 */
package com.philips.moonshot.user_management.request;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.retry.RetryPolicy;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;

public class DeleteUserAuthRequest extends UncacheableRequest<NetworkHelper, UserApi> {
    private final String authorization;

    private final String userId;

    public DeleteUserAuthRequest(String authorization, String userId) {
        super(NetworkHelper.class, UserApi.class);
        this.authorization = authorization;
        this.userId = userId;
        // Never retry this request
        RetryPolicy retryPolicy = new RetryPolicy() {
            // A retry count of 0 gives RoboSpice no further attempts after the first failure.
            @Override
            public int getRetryCount() {
                return 0;
            }

            // Left empty on purpose: with zero retries there is no counter to decrease.
            @Override
            public void retry(SpiceException spiceException) {
            }

            @Override
            public long getDelayBeforeRetry() {
                return 0L;
            }
        };
        // Has to run in the constructor, before the request is executed, so that this policy
        // replaces the inherited one.
        this.setRetryPolicy(retryPolicy);
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().deleteAuth(userId, authorization);
    }
}
